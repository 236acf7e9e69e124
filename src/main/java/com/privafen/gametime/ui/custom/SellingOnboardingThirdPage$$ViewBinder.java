/*
 * Binds the third onboarding page's payout and total text views by id, cast to their field types,
 * and clears both to null on unbind. A missing id makes bind throw, with the quoted field name in
 * the message.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SellingOnboardingThirdPage$$ViewBinder<T extends SellingOnboardingThirdPage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payout_price, "field 'payoutPrice'");
    target.payoutPrice = finder.castView(view, R.id.payout_price, "field 'payoutPrice'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
  }

  @Override
  public void unbind(T target) {
    target.payoutPrice = null;
    target.totalPrice = null;
  }
}
