/*
 * Click handler put on a listing's image: once ButterKnife's debouncing has filtered rapid repeat
 * clicks, it passes each remaining click to ListingView.notifyItemClicked.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListingView$$ViewBinder$1 extends DebouncingOnClickListener {
  private final ListingView$$ViewBinder binder;
  final ListingView view;

  ListingView$$ViewBinder$1(ListingView$$ViewBinder binder, ListingView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.notifyItemClicked();
  }
}
