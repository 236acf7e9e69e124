/*
 * Connects SellTicketsFragment's view fields and click handlers to the views of an inflated
 * layout. bind looks up each view by id, fails if one is missing, and casts it into the matching
 * field. It also attaches debounced click listeners that call nextClicked and showFaq. unbind
 * clears the seven view fields again so the fragment stops holding views after its view is
 * destroyed.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class SellTicketsFragment$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.ticket_cover_image, "field 'ticketCoverView'");
    target.ticketCoverView = finder.castView(view, R.id.ticket_cover_image, "field 'ticketCoverView'");
    view = finder.findRequiredView(source, R.id.payout_price, "field 'payoutPrice'");
    target.payoutPrice = finder.castView(view, R.id.payout_price, "field 'payoutPrice'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tickets_list, "field 'ticketsRecyclerView'");
    target.ticketsRecyclerView = finder.castView(view, R.id.tickets_list, "field 'ticketsRecyclerView'");
    // One lookup serves both the nextButton field and its click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'nextClicked'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
    // DebouncingOnClickListener drops repeat clicks until the main thread runs again, so a double
    // tap starts only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nextClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The payout explanation view is bound only for its click handler and is not stored in any
    // field.
    view = finder.findRequiredView(source, R.id.payout_explanation, "method 'showFaq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFaq();
      }
    });
  }

  /**
   * Only the fragment's references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.ticketCoverView = null;
    target.payoutPrice = null;
    target.progressBar = null;
    target.ticketsRecyclerView = null;
    target.nextButton = null;
    target.headerLayout = null;
    target.layout = null;
  }
}
