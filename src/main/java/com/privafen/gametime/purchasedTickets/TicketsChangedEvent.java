/*
 * Carries no data; its type alone signals that tickets changed.
 */
package com.privafen.gametime.purchasedTickets;

public class TicketsChangedEvent
{
}
