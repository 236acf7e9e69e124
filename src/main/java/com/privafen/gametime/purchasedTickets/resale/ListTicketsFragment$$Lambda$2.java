/*
 * Passes an error from the resale-listing request to the fragment's onRelistError handler through
 * the package-level static entry point.
 */
package com.privafen.gametime.purchasedTickets.resale;

import rx.functions.Action1;

/**
 * Lambda 2 for {@link ListTicketsFragment}: forwards an error of the listing request.
 */
final class ListTicketsFragment$$Lambda$2 implements Action1 {
  private final ListTicketsFragment fragment;

  private ListTicketsFragment$$Lambda$2(ListTicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ListTicketsFragment fragment) {
    return new ListTicketsFragment$$Lambda$2(fragment);
  }

  @Override
  public void call(Object error) {
    // The value is cast to Throwable, which matches what an Rx error callback receives.
    ListTicketsFragment.onRelistError(fragment, (Throwable) error);
  }
}
