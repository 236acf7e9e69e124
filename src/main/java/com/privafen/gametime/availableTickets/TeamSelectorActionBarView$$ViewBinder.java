/*
 * Connects the view's title TextView to the inflated layout, and clears that field again on
 * unbind.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TeamSelectorActionBarView$$ViewBinder<T extends com.privafen.gametime.availableTickets.TeamSelectorActionBarView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, and castView fails if the view found is not a TextView.
    target.teamSelectorButtonTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.id_team_selector_button_title, "field 'teamSelectorButtonTitle'"), R.id.id_team_selector_button_title, "field 'teamSelectorButtonTitle'");
  }

  @Override public void unbind(T target) {
    target.teamSelectorButtonTitle = null;
  }
}
