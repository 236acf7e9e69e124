/*
 * Passes an error from reloading the transactions to the fragment's onFetchTicketsError handler
 * through the package-level static entry point.
 */
package com.privafen.gametime.purchasedTickets.resale;

import rx.functions.Action1;

/**
 * Lambda 4 for {@link ListTicketsFragment}: forwards an error of reloading the transactions.
 */
final class ListTicketsFragment$$Lambda$4 implements Action1 {
  private final ListTicketsFragment fragment;

  private ListTicketsFragment$$Lambda$4(ListTicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ListTicketsFragment fragment) {
    return new ListTicketsFragment$$Lambda$4(fragment);
  }

  @Override
  public void call(Object error) {
    // The value is cast to Throwable, which matches what an Rx error callback receives.
    ListTicketsFragment.onFetchTicketsError(fragment, (Throwable) error);
  }
}
