package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when a network request fails
 */
public class NetworkErrorEvent
{
}
