/*
 * Binds QuickSignUpFragment's credit text view from the layout and routes taps on the skip button,
 * through a debouncing listener, to showNextScreen; unbind clears the text view field. Both views
 * are required, so bind fails if either id is missing.
 */
package com.privafen.gametime.about;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class QuickSignUpFragment$$ViewBinder<T extends QuickSignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.creditValue, "field 'creditValue'");
    target.creditValueText = finder.castView(view, R.id.creditValue, "field 'creditValue'");
    view = (View) finder.findRequiredView(source, R.id.skip_button, "method 'skipIntroSignUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showNextScreen();
      }
    });
  }

  @Override public void unbind(T target) {
    target.creditValueText = null;
  }
}
