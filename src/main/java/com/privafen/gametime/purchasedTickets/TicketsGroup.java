/*
 * Row view showing a ticket group's title, date and purchased-ticket count. The constructor
 * inflates the layout into the view itself and binds its fields, and setData then fills them and
 * hides or shows the bottom divider.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.utils.Dates;

import org.joda.time.DateTime;

public class TicketsGroup extends RelativeLayout
{
	TextView titleView;

	TextView timeView;

	TextView numberView;

	View bottomDivider;

	public TicketsGroup(Context context)
	{
		super(context);
		init(context);
	}

	private void init(Context context)
	{
		View view = inflate(context, R.layout.purchasedtickets_tickets_group, this);
		ButterKnife.bind(this, view);
	}

	public void setData(String title, DateTime time, boolean use24HourTime, int ticketCount, boolean hideBottomLine)
	{
		bottomDivider.setVisibility(hideBottomLine ? View.GONE : View.VISIBLE);
		titleView.setText(title);
		timeView.setText(Dates.formatDate(time, "M/d/yy", use24HourTime));
		// For a count of 3, the plural resource is chosen and formatted with 3, then joined to the
		// purchased string by a single space.
		numberView.setText(String.format("%s %s", getResources().getQuantityString(R.plurals.tickets, ticketCount, ticketCount), getResources().getString(R.string.purchased)));
	}
}
