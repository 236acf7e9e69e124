/*
 * Click listener that the view binder attaches to the list-ticket button; each accepted click
 * starts the resale-listing request through listTicketButtonClicked.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click callback for {@link ListTicketsFragment#listTicketButtonClicked()}
 *
 * @see ListTicketsFragment$$ViewBinder
 */
class ListTicketsFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final ListTicketsFragment$$ViewBinder viewBinder;
  final ListTicketsFragment fragment;

  ListTicketsFragment$$ViewBinder$2(ListTicketsFragment$$ViewBinder viewBinder, ListTicketsFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Debouncing keeps a rapid double tap from sending two listing requests.
    fragment.listTicketButtonClicked();
  }
}
