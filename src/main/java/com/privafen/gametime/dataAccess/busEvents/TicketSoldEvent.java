package com.privafen.gametime.dataAccess.busEvents;

/**
 * Bus event posted when the current user has sold a ticket
 */
public class TicketSoldEvent
{
}
