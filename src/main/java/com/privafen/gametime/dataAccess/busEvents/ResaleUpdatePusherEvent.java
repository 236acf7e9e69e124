package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when a resale update is received from Pusher
 */
public class ResaleUpdatePusherEvent
{
}
