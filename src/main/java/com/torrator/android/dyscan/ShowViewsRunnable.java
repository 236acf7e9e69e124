/*
 * Makes a DyScanView's main view visible, and its optional view too when the view has that view
 * enabled.
 */
package com.torrator.android.dyscan;

import android.view.View;

public final class ShowViewsRunnable implements Runnable {
    public final DyScanView view;

    public ShowViewsRunnable(DyScanView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The optional view stays untouched when disabled, while the main view is shown either
        // way.
        if(this.view.optionalViewEnabled) {
            this.view.optionalView.setVisibility(View.VISIBLE);
        }
        this.view.mainView.setVisibility(View.VISIBLE);
    }
}
