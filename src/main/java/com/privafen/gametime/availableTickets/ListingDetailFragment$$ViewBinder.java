/*
 * ButterKnife binder that wires the close button to closeButtonClicked through a debouncing
 * listener, which drops rapid repeat taps. unbind does nothing because no view fields are kept.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import com.privafen.gametime.R;

public class ListingDetailFragment$$ViewBinder<T extends ListingDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "method 'closeButtonClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {}
}
