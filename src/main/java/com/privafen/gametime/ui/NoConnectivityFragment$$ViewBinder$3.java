/*
 * Click listener for the try again button; each accepted click calls tryAgain on the fragment, and
 * the debouncing base class filters rapid repeat clicks.
 */
package com.privafen.gametime.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoConnectivityFragment$$ViewBinder$3 extends DebouncingOnClickListener {
    final NoConnectivityFragment$$ViewBinder binder;
    final NoConnectivityFragment target;

    NoConnectivityFragment$$ViewBinder$3(NoConnectivityFragment$$ViewBinder binder, NoConnectivityFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.tryAgain();
    }
}
