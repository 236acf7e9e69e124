/*
 * Forwards a click on the invite button to the fragment's inviteClicked, and the debouncing base
 * class drops clicks that follow too closely on a handled one.
 */
package com.privafen.gametime.credits;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditsFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final CreditsFragment$$ViewBinder binder;
  final CreditsFragment target;

  CreditsFragment$$ViewBinder$2(CreditsFragment$$ViewBinder binder, CreditsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.inviteClicked();
  }
}
