package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when the current user has been logged out
 */
public class LogOutEvent
{
}
