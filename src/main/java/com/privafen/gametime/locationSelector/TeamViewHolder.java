/*
 * Renders one team row for an EventSelectorView. The team name is shown in the team's nav text
 * color, and the more-events link is hidden when the team has exactly one event. The constructor
 * binds the views and then injects dataStore, so both are ready before MultiAdapter calls bind.
 * The name opens the first event, the link asks for the team's full event list, and both clicks go
 * back to the owning EventSelectorView.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.MultiAdapter;

import java.util.List;

import javax.inject.Inject;

public class TeamViewHolder extends MultiAdapter.ViewHolder<HomeTeam> {
  TextView teamNameTextView;
  TextView moreEventsTextView;
  /**
   * Set by Injector in the constructor, and read on every bind.
   */
  @Inject GTDataStore dataStore;

  private EventSelectorView eventSelectorView;

  @Override public void bind(HomeTeam homeTeam) {
    teamNameTextView.setText(homeTeam.getName());

    // Uses the gametime_green resource, read through the owning view's resources, when the nav
    // text color does not parse.
    final int teamColor = TeamColors.parseColor(
        homeTeam.getNavTextColor(), eventSelectorView.getResources().getColor(R.color.gametime_green));
    // The list is fetched once per bind and captured by the listener, so a tap uses the events as
    // they were at bind time.
    final List<Event> events = dataStore.getEventsForTeam(homeTeam);

    teamNameTextView.setTextColor(teamColor);
    teamNameTextView.setOnClickListener((View view) -> onEventClicked(homeTeam, events, view));

    // Visibility is set in both branches because a recycled row may carry the state from its
    // previous team. For example, one event hides the link, while three show it.
    if (events.size() == 1) {
      moreEventsTextView.setVisibility(View.GONE);
    } else {
      moreEventsTextView.setVisibility(View.VISIBLE);
      moreEventsTextView.setOnClickListener((View view) -> onTeamClicked(homeTeam, view));
    }
  }

  private void onEventClicked(HomeTeam homeTeam, List<Event> events, View view) {
    // Opens the first event in the list captured at bind time.
    eventSelectorView.onEventSelected(homeTeam, events.get(0));
  }

  private void onTeamClicked(HomeTeam homeTeam, View view) {
    eventSelectorView.onMoreEventsSelected(homeTeam);
  }
  protected TeamViewHolder(EventSelectorView eventSelectorView, View itemView) {
    super(itemView);
    this.eventSelectorView = eventSelectorView;
    ButterKnife.bind(this, itemView);
    // Injection comes after view binding, and both finish before the holder can be bound to a
    // team.
    Injector.getInstance().inject(this);
  }
}
