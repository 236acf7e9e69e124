/*
 * Callbacks for the four per-ticket actions: resend, reminder, open and share.
 */
package com.privafen.gametime.purchasedTickets;

import com.privafen.gametime.data.Ticket;

public interface TicketsDetailCallback
{
	void onTicketResendRequested(Ticket ticket);

	void onTicketReminderRequested(Ticket ticket);

	void onTicketOpened(Ticket ticket);

	void onTicketShareRequested(Ticket ticket);
}
