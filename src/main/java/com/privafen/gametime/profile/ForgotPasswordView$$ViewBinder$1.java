/*
 * Click listener that ForgotPasswordView's view binder attaches. DebouncingOnClickListener
 * suppresses rapid repeat clicks, and each click that gets through calls submitPasswordReset on
 * the target view.
 */
package com.privafen.gametime.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordView$$ViewBinder$1 extends DebouncingOnClickListener {
  final ForgotPasswordView$$ViewBinder binder;
  final ForgotPasswordView target;

  ForgotPasswordView$$ViewBinder$1(ForgotPasswordView$$ViewBinder binder, ForgotPasswordView target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.submitPasswordReset();
  }
}
