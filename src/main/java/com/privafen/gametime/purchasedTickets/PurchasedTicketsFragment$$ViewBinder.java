/*
 * Connects PurchasedTicketsFragment to its inflated layout. bind looks up five views by id, casts
 * three of them to their declared types and stores all five in the fragment's fields. It then
 * attaches click handlers that call loginClicked and viewAvailableTicketsClicked. unbind clears
 * only the view fields; the click listeners stay on the views.
 */
package com.privafen.gametime.purchasedTickets;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeProgressBar;

public class PurchasedTicketsFragment$$ViewBinder<T extends PurchasedTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // setup to inject any fields annotated with @Bind
    view = (View) finder.findRequiredView(source, R.id.no_purchased_tickets_layout_id, "field 'noPurchasedTicketsLayout'");
    target.noPurchasedTicketsLayout = view;

    view = (View) finder.findRequiredView(source, R.id.purchased_tickets_list_view_id, "field 'purchasedTicketsListView'");
    // castView reports the same description if the view it finds is not a SectionedListView.
    target.purchasedTicketsListView = (SectionedListView) finder.castView(view, R.id.purchased_tickets_list_view_id, "field 'purchasedTicketsListView'");

    view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");

    view = (View) finder.findRequiredView(source, R.id.login_button_layout_id, "field 'loginButtonLayout'");
    target.loginButtonLayout = view;

    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (GametimeProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");

    // click listeners for the methods annotated with @OnClick
    view = (View) finder.findRequiredView(source, R.id.login_button, "method 'loginClicked'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not run loginClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });

    view = (View) finder.findRequiredView(source, R.id.view_available_tickets_id, "method 'viewAvailableTicketsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAvailableTicketsClicked();
      }
    });

  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view hierarchy be released, so code that reads these
    // fields after unbind must check for null.
    target.noPurchasedTicketsLayout = null;
    target.purchasedTicketsListView = null;
    target.swipeRefreshLayout = null;
    target.loginButtonLayout = null;
    target.progressBar = null;
  }
}
