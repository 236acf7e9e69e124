/*
 * Binds the first onboarding page's views after its layout is inflated. bind looks up five views
 * by id and stores each one, cast to its field's type, in the target, and unbind sets the same
 * fields back to null.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SellingOnboardingFirstPage$$ViewBinder<T extends SellingOnboardingFirstPage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not present in the source and uses the quoted field
    // description in its message, so each of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.dynamicPricing, "field 'dynamicPricing'");
    target.dynamicPricingImage = finder.castView(view, R.id.dynamicPricing, "field 'dynamicPricing'");
    view = finder.findRequiredView(source, R.id.ticket_price_text, "field 'ticketPriceText'");
    target.ticketPriceText = finder.castView(view, R.id.ticket_price_text, "field 'ticketPriceText'");
    view = finder.findRequiredView(source, R.id.payoutRangeLow, "field 'payoutRangeLow'");
    target.payoutRangeLow = finder.castView(view, R.id.payoutRangeLow, "field 'payoutRangeLow'");
    view = finder.findRequiredView(source, R.id.payoutRangeHigh, "field 'payoutRangeHigh'");
    target.payoutRangeHigh = finder.castView(view, R.id.payoutRangeHigh, "field 'payoutRangeHigh'");
    view = finder.findRequiredView(source, R.id.separator, "field 'separator'");
    target.separator = finder.castView(view, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind(T target) {
    target.dynamicPricingImage = null;
    target.ticketPriceText = null;
    target.payoutRangeLow = null;
    target.payoutRangeHigh = null;
    target.separator = null;
  }
}
