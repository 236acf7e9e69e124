/*
 * Binds the dialog's ViewPager and next button from its inflated view and routes debounced
 * next-button clicks to onNext; unbind nulls both fields. SellingOnboardingDialog calls bind in
 * onCreateView and unbind in onDestroyView.
 */
package com.privafen.gametime.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class SellingOnboardingDialog$$ViewBinder<T extends SellingOnboardingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain both views.
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNext'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.nextButton = null;
  }
}
