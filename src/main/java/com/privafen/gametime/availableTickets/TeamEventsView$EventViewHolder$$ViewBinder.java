/*
 * Fills an event cell holder's time and opponent text views from the item view by id, and clears
 * both on unbind. Both views are required, so a cell layout lacking either id makes binding fail
 * with a message naming that field.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TeamEventsView$EventViewHolder$$ViewBinder<T extends TeamEventsView.EventViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_text_view_id, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view_id, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.opponent_text_view_id, "field 'opponentTextView'");
    target.opponentTextView = finder.castView(view, R.id.opponent_text_view_id, "field 'opponentTextView'");
  }

  @Override
  public void unbind(T target) {
    target.timeTextView = null;
    target.opponentTextView = null;
  }
}
