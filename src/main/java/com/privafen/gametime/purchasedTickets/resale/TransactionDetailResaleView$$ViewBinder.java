/*
 * Binds the status text and primary button of the transaction detail resale layout to the view's
 * fields, failing if either id is missing. Button taps are debounced and routed to
 * onPrimaryButtonClicked, and unbind clears both fields.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class TransactionDetailResaleView$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.primary_button, "field 'button' and method 'viewButtonClicked'");
    target.button = finder.castView(view, R.id.primary_button, "field 'button'");
    // The tap is debounced so that a double tap does not queue the pending alert or run the
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPrimaryButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.statusText = null;
    target.button = null;
  }
}
