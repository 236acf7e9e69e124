/*
 * Binds the ticket state button's status text and icon by id, cast to their field types, and
 * throws if either id is missing from the inflated layout; unbind resets both fields to null.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TicketStateButton$$ViewBinder<T extends TicketStateButton> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.status_icon, "field 'statusIcon'");
    target.statusIcon = finder.castView(view, R.id.status_icon, "field 'statusIcon'");
  }

  @Override
  public void unbind(T target) {
    target.statusText = null;
    target.statusIcon = null;
  }
}
