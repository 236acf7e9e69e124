package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when a Metro is selected and should be globally changed
 */
public class MetroChangedEvent
{
}
