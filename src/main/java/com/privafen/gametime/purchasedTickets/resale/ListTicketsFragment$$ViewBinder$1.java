/*
 * Click listener that the view binder attaches to the payout explanation view; each accepted click
 * opens the FAQ screen through showFaq.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click callback for {@link ListTicketsFragment#showFaq()}
 *
 * @see ListTicketsFragment$$ViewBinder
 */
class ListTicketsFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ListTicketsFragment$$ViewBinder viewBinder;
  final ListTicketsFragment fragment;

  ListTicketsFragment$$ViewBinder$1(ListTicketsFragment$$ViewBinder viewBinder, ListTicketsFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener only calls this for the first of several clicks that arrive in
    // quick succession.
    fragment.showFaq();
  }
}
