/*
 * Turns a Ticket into a ticket view. resolveTicketType picks a normalized type string from the
 * ticket's own type and a display flag. createTicketView then builds the matching BaseTicket
 * subclass, gives it the ticket, and returns the view paired with the type it used. The
 * constructor is private, so the class is reached only through its static methods.
 */
package com.privafen.gametime.purchasedTickets;

import android.util.Pair;
import android.view.View;

import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.purchasedTickets.ticketViews.BaseTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.DatamatrixTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.MLBMobileTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.PDFTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMQRTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMTicket;
import com.privafen.gametime.purchasedTickets.ticketViews.TMWebTicket;

public class TicketHandler
{
	private TicketHandler()
	{}

	public static Pair<View, String> createTicketView(HomeActivity activity, Ticket ticket, int displayFlag, TicketsFragmentCallback callback)
	{
		if (ticket == null)
		{
			// A null ticket yields a pair whose view and type are both null, so callers must check
			// the view before using it.
			return Pair.create(null, null);
		}

		String type = resolveTicketType(ticket, displayFlag);

		BaseTicket view;
		switch (type)
		{
			case "pdf":
			case "url":
				{
					view = new PDFTicket(activity, callback);
					break;
				}

			case "tmqr":
				{
					view = new TMQRTicket(activity);
					break;
				}

			case "tm":
			{
				view = new TMTicket(activity);
				break;
			}

			case "mlb-mobile":
				{
					view = new MLBMobileTicket(activity);
					break;
				}

			case "tm-web":
				{
					view = new TMWebTicket(activity);
					break;
				}

			case "datamatrix":
			default:
				{
					view = new DatamatrixTicket(activity);
					break;
				}
		}

		// The ticket is set after the view is built and before it is returned, so the caller
		// always receives a populated view.
		view.setTicket(ticket);
		return Pair.create((View)view, type);
	}

	public static String resolveTicketType(Ticket ticket, int displayFlag)
	{
		String type = ticket.getTicketType();
		if (type == null)
		{
			// A missing type falls back to datamatrix, which also keeps the equals call below from
			// running on null.
			type = "datamatrix";
		}

		// A display flag of 1 shows the PDF whenever the ticket has one
		if ((displayFlag == 1) && ticket.isPdfEnabled())
		{
			type = "pdf";
		}

		// A display flag of -1 shows the PDF only if the ticket also asks for it first
		if ((displayFlag == -1) && ticket.isPdfEnabled() && ticket.isDisplayPdfFirst())
		{
			type = "pdf";
		}

		//Ticket type url is actually pdf
		if (type.equals("url"))
		{
			type = "pdf";
		}

		// Any value outside the six supported types becomes datamatrix. For example, "xyz" with
		// flag 0 resolves to datamatrix, while "tm" with flag 1 and PDF enabled resolves to pdf.
		switch(type)
		{
			case "pdf":
			case "mlb-mobile":
			case "tmqr":
			case "tm":
			case "tm-web":
			case "datamatrix":
				break;

			default:
				type = "datamatrix"; break;
		}

		return type;
	}
}
