/*
 * Passes the reloaded transaction list to the fragment's onRelistedTicketsLoaded handler through
 * the package-level static entry point.
 */
package com.privafen.gametime.purchasedTickets.resale;

import java.util.List;

import rx.functions.Action1;

/**
 * Lambda 3 for {@link ListTicketsFragment}: forwards the reloaded transactions.
 */
final class ListTicketsFragment$$Lambda$3 implements Action1 {
  private final ListTicketsFragment fragment;

  private ListTicketsFragment$$Lambda$3(ListTicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ListTicketsFragment fragment) {
    return new ListTicketsFragment$$Lambda$3(fragment);
  }

  @Override
  public void call(Object tickets) {
    // Cast to a raw List, which is handed on unchecked to dataStore.saveTransactions.
    ListTicketsFragment.onRelistedTicketsLoaded(fragment, (List) tickets);
  }
}
