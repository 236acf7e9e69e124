/*
 * Shows one transaction as a row in a shared-tickets list, with the headline, a short date and a
 * pluralized ticket count, and a bottom divider hidden on the last row. The constructor injects
 * the inflater, inflates the layout into this view and looks up the child views, which
 * bindTransaction then fills.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Dates;

import javax.inject.Inject;

public class SharedTicketDetailTicket extends RelativeLayout {
    @Inject LayoutInflater layoutInflater;

    private TextView titleView;
    private TextView timeView;
    private TextView seatView;
    private View dividerView;

    public SharedTicketDetailTicket(final Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The context must be a BaseActivity, or the cast fails. Injection must come before
        // inflate, because layoutInflater is null until then.
        BaseActivity activity = (BaseActivity)getContext();
        activity.inject(this);
        layoutInflater.inflate(R.layout.sharedtickets_details_ticket, this);
        titleView = (TextView) findViewById(R.id.shared_ticket_title_id);
        timeView = (TextView) findViewById(R.id.shared_ticket_time_id);
        seatView = (TextView) findViewById(R.id.shared_ticket_seat_id);
        dividerView = findViewById(R.id.bottom_divider_id);
    }

    public void bindTransaction(Transaction transaction, boolean isLast) {
        dividerView.setVisibility(isLast ? GONE : VISIBLE);
        // Headline and date come from the first ticket the iterator yields. An empty ticket
        // collection throws here.
        Ticket ticket = transaction.getTickets().iterator().next();
        int ticketCount = transaction.getTickets().size();
        titleView.setText(ticket.getListingHeadline());
        timeView.setText(Dates.formatDate(ticket.getDateLocal().toDateTime(), "M/d/yy", ticket.isDateTbd()));
        // The count picks the plural form and also fills its placeholder, so 3 tickets selects the
        // plural form for 3 and shows 3.
        String seat = getResources().getQuantityString(R.plurals.shared_tickets, ticketCount, ticketCount);
        seatView.setText(seat);
    }

}
