/*
 * Single completion callback; createTicketView passes it only to PDF ticket views.
 */
package com.privafen.gametime.purchasedTickets;

public interface TicketsFragmentCallback
{
	void onFinished();
}
