/*
 * Binds the second onboarding page's description text and dollar sign image by id and throws if
 * either id is absent from the layout; unbind sets both fields back to null.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SellingOnboardingSecondPage$$ViewBinder<T extends SellingOnboardingSecondPage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.sold_desc_text, "field 'sellingOnboardingDesc'");
    target.soldDescText = finder.castView(view, R.id.sold_desc_text, "field 'sellingOnboardingDesc'");
    view = finder.findRequiredView(source, R.id.dollar_sign_image, "field 'dollarSignImage'");
    target.dollarSignImage = finder.castView(view, R.id.dollar_sign_image, "field 'dollarSignImage'");
  }

  @Override
  public void unbind(T target) {
    target.soldDescText = null;
    target.dollarSignImage = null;
  }
}
