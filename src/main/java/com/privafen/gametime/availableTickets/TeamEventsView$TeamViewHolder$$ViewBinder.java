/*
 * Fills a team header holder's team name and more-events text views from the item view by id, and
 * clears both on unbind. Both views are required, so a header layout missing either id makes
 * binding fail with a message naming that field.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TeamEventsView$TeamViewHolder$$ViewBinder<T extends TeamEventsView.TeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    target.teamNameTextView = finder.castView(view, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    view = finder.findRequiredView(source, R.id.more_events_id, "field 'moreEventsTextView'");
    target.moreEventsTextView = finder.castView(view, R.id.more_events_id, "field 'moreEventsTextView'");
  }

  @Override
  public void unbind(T target) {
    target.teamNameTextView = null;
    target.moreEventsTextView = null;
  }
}
