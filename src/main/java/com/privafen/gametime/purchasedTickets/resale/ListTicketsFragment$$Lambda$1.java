/*
 * Passes the success value of the resale-listing request to the fragment's onListTicketsSuccess
 * handler through the package-level static entry point.
 */
package com.privafen.gametime.purchasedTickets.resale;

import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Lambda 1 for {@link ListTicketsFragment}: forwards the response of a successful listing.
 */
final class ListTicketsFragment$$Lambda$1 implements Action1 {
  private final ListTicketsFragment fragment;

  private ListTicketsFragment$$Lambda$1(ListTicketsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ListTicketsFragment fragment) {
    return new ListTicketsFragment$$Lambda$1(fragment);
  }

  @Override
  public void call(Object response) {
    // The untyped Action1 value is cast to JSONObject, so the observable must emit only JSONObject
    // values.
    ListTicketsFragment.onListTicketsSuccess(fragment, (JSONObject) response);
  }
}
