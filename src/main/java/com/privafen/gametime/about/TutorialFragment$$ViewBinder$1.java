/*
 * Click listener that Butter Knife attaches to the lets-go button; the debouncing base class
 * ignores rapid repeat clicks, and doClick forwards to the fragment's letsGoButtonOnClick.
 */
package com.privafen.gametime.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final TutorialFragment$$ViewBinder binder;
  final TutorialFragment target;

  TutorialFragment$$ViewBinder$1(TutorialFragment$$ViewBinder binder, TutorialFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.letsGoButtonOnClick();
  }
}
