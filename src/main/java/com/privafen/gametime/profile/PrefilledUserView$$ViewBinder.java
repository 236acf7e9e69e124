/*
 * ButterKnife binder that finds the name and email TextViews in the inflated layout and routes
 * clicks on the not-you button to the view's onNotThisUserClick.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class PrefilledUserView$$ViewBinder<T extends PrefilledUserView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.onboarding_user_name, "field 'onboardingUserName'");
    target.nameView = finder.castView(view, R.id.onboarding_user_name, "field 'onboardingUserName'");
    view = finder.findRequiredView(source, R.id.onboarding_email, "field 'onboardingEmail'");
    target.emailView = finder.castView(view, R.id.onboarding_email, "field 'onboardingEmail'");
    view = finder.findRequiredView(source, R.id.onboarding_not_you, "method 'notThisUser'");
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls hide only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onNotThisUserClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.nameView = null;
    target.emailView = null;
  }
}
