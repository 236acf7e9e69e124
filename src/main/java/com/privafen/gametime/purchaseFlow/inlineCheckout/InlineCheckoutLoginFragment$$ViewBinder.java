/*
 * Binds InlineCheckoutLoginFragment's views from its layout. bind looks up each required view by
 * id, casts it into the matching field, and attaches a debounced click listener that calls
 * onContinueClicked. unbind sets the six view fields back to null.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class InlineCheckoutLoginFragment$$ViewBinder<T extends InlineCheckoutLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name is
    // what its error message reports.
    view = finder.findRequiredView(source, R.id.inline_login_event_text, "field 'eventText'");
    target.eventText = finder.castView(view, R.id.inline_login_event_text, "field 'eventText'");
    view = finder.findRequiredView(source, R.id.inline_login_email, "field 'emailText'");
    target.emailText = finder.castView(view, R.id.inline_login_email, "field 'emailText'");
    view = finder.findRequiredView(source, R.id.inline_login_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.inline_login_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.inline_login_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.inline_login_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.inline_login_remember_me, "field 'rememberMeCheckBox'");
    target.rememberMeCheckBox = finder.castView(view, R.id.inline_login_remember_me, "field 'rememberMeCheckBox'");
    view = finder.findRequiredView(source, R.id.gametime_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.gametime_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.id_continue_purchase_flow_button, "method 'onContinueClicked'");
    // A debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap on continue calls onContinueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  /**
   * Only the field references are released, and the continue button's click listener is left in
   * place.
   */
  @Override public void unbind(T target) {
    target.eventText = null;
    target.emailText = null;
    target.nameText = null;
    target.phoneText = null;
    target.rememberMeCheckBox = null;
    target.progressBar = null;
  }
}
