/*
 * Binds TeamEventsView's recyclerView to the required view with id list, failing with a message
 * naming the field if that view is absent, and clears the field on unbind.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TeamEventsView$$ViewBinder<T extends TeamEventsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
