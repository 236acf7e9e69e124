/*
 * Connects SignUpOrLoginFragment's four panel fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SignUpOrLoginFragment$$ViewBinder<T extends SignUpOrLoginFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source; the quoted field text only goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.sign_up_view, "field 'signUpView'");
    target.signUpView = finder.castView(view, R.id.sign_up_view, "field 'signUpView'");
    view = finder.findRequiredView(source, R.id.login_view, "field 'loginView'");
    target.loginView = finder.castView(view, R.id.login_view, "field 'loginView'");
    view = finder.findRequiredView(source, R.id.forgot_password_view, "field 'forgotPasswordView'");
    target.forgotPasswordView = finder.castView(view, R.id.forgot_password_view, "field 'forgotPasswordView'");
    view = finder.findRequiredView(source, R.id.quick_sign_up, "field 'quickSignUpView'");
    target.quickSignUpView = finder.castView(view, R.id.quick_sign_up, "field 'quickSignUpView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields, reached through ButterKnife.unbind in onDestroyView, stops the fragment
    // from holding views of a destroyed layout.
    target.signUpView = null;
    target.loginView = null;
    target.forgotPasswordView = null;
    target.quickSignUpView = null;
  }
}
