package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when an event update is received from Pusher
 */
public class EventUpdatedPusherEvent
{
}
