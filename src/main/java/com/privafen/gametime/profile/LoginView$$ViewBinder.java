/*
 * Connects LoginView's layout to its fields and click handlers. bind looks up each view by id and
 * stores three of them in the target's fields. It also attaches debounced click listeners that
 * forward log-in, forgot-password and Facebook taps to the view's methods. unbind clears only the
 * three fields.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class LoginView$$ViewBinder<T extends com.privafen.gametime.profile.LoginView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the member in that error message.
    view = finder.findRequiredView(source, R.id.prefilled_user_view, "field 'prefilledUserView'");
    target.prefilledUserView = finder.castView(view, R.id.prefilled_user_view, "field 'prefilledUserView'");
    view = finder.findRequiredView(source, R.id.password_entry, "field 'passwordEntry'");
    target.passwordEntry = finder.castView(view, R.id.password_entry, "field 'passwordEntry'");
    view = finder.findRequiredView(source, R.id.email_entry, "field 'emailEntry'");
    target.emailEntry = finder.castView(view, R.id.email_entry, "field 'emailEntry'");
    view = finder.findRequiredView(source, R.id.log_in_button_id, "method 'loginClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onLogInClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password_button_id, "method 'forgotPasswordClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onForgotPasswordClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.connect_with_facebook_linear_layout_id, "method 'connectWithFacebookLinearLayoutOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onFacebookClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    // The click listeners stay attached to the views; only the field references are cleared.
    target.prefilledUserView = null;
    target.passwordEntry = null;
    target.emailEntry = null;
  }
}
