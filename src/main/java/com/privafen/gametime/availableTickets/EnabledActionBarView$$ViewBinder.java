package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

/**
 * Butter Knife binder that assigns the spinner and team selector title fields of an
 * EnabledActionBarView and routes the title's clicks to notifyTeamSelectorClicked; unbind clears
 * both fields.
 */
public class EnabledActionBarView$$ViewBinder<T extends EnabledActionBarView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the given description, if the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.id_ticket_number_spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.id_ticket_number_spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.id_team_selector_button_title, "field 'teamSelectorButtonTitle' and method 'onTeamSelectorClicked'");
    target.teamSelectorTitle = finder.castView(view, R.id.id_team_selector_button_title, "field 'teamSelectorButtonTitle'");
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.notifyTeamSelectorClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.spinner = null;
    target.teamSelectorTitle = null;
  }
}
