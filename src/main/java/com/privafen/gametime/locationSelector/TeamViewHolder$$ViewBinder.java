/*
 * Binds a team row's name text view and more-events text view by id, throwing during bind if
 * either id is missing, and clears both fields on unbind.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TeamViewHolder$$ViewBinder<T extends TeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    target.teamNameTextView = finder.castView(view, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    view = finder.findRequiredView(source, R.id.more_events_id, "field 'moreEventsTextView'");
    target.moreEventsTextView = finder.castView(view, R.id.more_events_id, "field 'moreEventsTextView'");
  }

  @Override public void unbind(T target) {
    target.teamNameTextView = null;
    target.moreEventsTextView = null;
  }
}
