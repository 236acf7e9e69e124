/*
 * Connects CreditCardsFragment's three view fields to views in an inflated layout, looked up by
 * resource id. bind runs when the fragment calls ButterKnife.bind, and unbind runs through
 * ButterKnife.unbind.
 */
package com.privafen.gametime.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeProgressBar;

public class CreditCardsFragment$$ViewBinder<T extends CreditCardsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id. castView then casts the view to the field's declared type.
    View view1 = (View) finder.findRequiredView(source, R.id.credit_cards_list_view_id, "field 'creditCardsListView'");
    target.creditCardsListView = finder.castView(view1, R.id.credit_cards_list_view_id, "field 'creditCardsListView'");
    View view2 = (View) finder.findRequiredView(source, R.id.progress_bar_id, "field 'progressBar'");
    target.progressBar = finder.castView(view2, R.id.progress_bar_id, "field 'progressBar'");
    View view3 = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view3, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view hierarchy be collected. The fields are unusable
    // until the next bind.
    target.creditCardsListView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
