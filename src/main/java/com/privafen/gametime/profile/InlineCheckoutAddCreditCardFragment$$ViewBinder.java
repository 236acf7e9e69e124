/*
 * Binds the fragment's ten view fields and its two click handlers to views in an inflated layout,
 * and clears those fields again. bind looks up each required view by id in source, casts it to the
 * field's type and stores it on target. For the scan-card button and the continue layout it also
 * installs a debouncing click listener that calls the fragment's handler. unbind nulls the same
 * ten fields so the fragment no longer holds views after its view is gone.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class InlineCheckoutAddCreditCardFragment$$ViewBinder<T extends InlineCheckoutAddCreditCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure. castView converts the view to the declared field type, here
    // GametimeTextView.
    target.loginHeaderText = finder.castView((View) finder.findRequiredView(source, R.id.login_header_text, "field 'loginHeaderText'"), R.id.login_header_text, "field 'loginHeaderText'");
    target.creditCardFieldHolder = finder.castView((View) finder.findRequiredView(source, R.id.credit_card_field_holder, "field 'creditCardFieldHolder'"), R.id.credit_card_field_holder, "field 'creditCardFieldHolder'");
    // The lookup is kept in the shared view variable so that one lookup serves both the field
    // assignment and the listener below.
    view = finder.findRequiredView(source, R.id.scan_card_button, "field 'scanCardButton' and method 'onScanCardClicked'");
    target.scanCardButton = finder.castView(view, R.id.scan_card_button, "field 'scanCardButton'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap opens the scanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onScanCardClicked();
      }
    });
    target.headerImage = finder.castView((View) finder.findRequiredView(source, R.id.inline_add_credit_header_image, "field 'headerImage'"), R.id.inline_add_credit_header_image, "field 'headerImage'");
    target.eventTeamsText = finder.castView((View) finder.findRequiredView(source, R.id.event_teams_text, "field 'eventTeamsText'"), R.id.event_teams_text, "field 'eventTeamsText'");
    target.eventDateText = finder.castView((View) finder.findRequiredView(source, R.id.event_date_text, "field 'eventDateText'"), R.id.event_date_text, "field 'eventDateText'");
    target.continueButton = finder.castView((View) finder.findRequiredView(source, R.id.id_continue_purchase_flow_button, "field 'continueButton'"), R.id.id_continue_purchase_flow_button, "field 'continueButton'");
    target.ticketInfoLayout = finder.castView((View) finder.findRequiredView(source, R.id.ticket_info_layout, "field 'ticketInfoLayout'"), R.id.ticket_info_layout, "field 'ticketInfoLayout'");
    view = finder.findRequiredView(source, R.id.continue_button_layout, "field 'continueButtonLayout' and method 'onPayButtonClicked'");
    target.continueButtonLayout = finder.castView(view, R.id.continue_button_layout, "field 'continueButtonLayout'");
    // Only taps on the continue layout call the purchase handler; the continueButton text view
    // inside it gets no listener of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPurchaseClicked();
      }
    });
    target.braintreeIcon = finder.castView((View) finder.findRequiredView(source, R.id.braintree_icon, "field 'braintreeIcon'"), R.id.braintree_icon, "field 'braintreeIcon'");
  }

  /**
   * This must mirror the fields set in bind. It is reached through ButterKnife.unbind, which the
   * fragment calls in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.loginHeaderText = null;
    target.creditCardFieldHolder = null;
    target.scanCardButton = null;
    target.headerImage = null;
    target.eventTeamsText = null;
    target.eventDateText = null;
    target.continueButton = null;
    target.ticketInfoLayout = null;
    target.continueButtonLayout = null;
    target.braintreeIcon = null;
  }
}
