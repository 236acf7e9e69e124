/*
 * Section header for a list of ticket groups. The hosting BaseActivity injects the layout
 * inflater, after which the layout is inflated into the view and its fields are bound. setSection
 * sets the title, applies the top margin converted from dp to pixels, and shows the
 * no-upcoming-tickets prompt only for type 2. Clicking that prompt's link calls the callback's
 * onSectionChanged.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Conversions;

import javax.inject.Inject;

public class TicketsGroupSection extends RelativeLayout
{
	@Inject
	LayoutInflater layoutInflater;

	RelativeLayout sectionLayout;

	TextView sectionTitle;

	View noUpcomingGamesLayout;

	TextView viewAvailableTickets;

	public TicketsGroupSection(Context context)
	{
		super(context);
		init();
	}

	private void init()
	{
		((BaseActivity) getContext()).inject(this);
		layoutInflater.inflate(R.layout.purchasedtickets_tickets_group_section, this);
		ButterKnife.bind(this);
	}

	public void setSection(String title, int marginTopDp, int type, GroupSectionCallback callback)
	{
		// Type 2 shows the "no upcoming tickets" prompt
		if (type == 2)
		{
			noUpcomingGamesLayout.setVisibility(View.VISIBLE);

			viewAvailableTickets.setTextColor(callback.getSectionCount());
			viewAvailableTickets.setOnClickListener((v) -> onViewAvailableTicketsClicked(callback, v));
		}
		else
		{
			noUpcomingGamesLayout.setVisibility(View.GONE);
		}

		sectionTitle.setText(title);
		((LayoutParams) sectionLayout.getLayoutParams()).setMargins(0, (int) Conversions.convertDpToPixel(marginTopDp, getContext()), 0, 0);
	}

	static private void onViewAvailableTicketsClicked(GroupSectionCallback callback, View v)
	{
		callback.onSectionChanged();
	}
}
