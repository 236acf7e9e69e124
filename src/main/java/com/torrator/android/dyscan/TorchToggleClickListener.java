package com.torrator.android.dyscan;

import android.view.View;

/**
 * The listener for toggling the torch on and off
 */
public final class TorchToggleClickListener implements View.OnClickListener {

    /** The activity that started this listener */
    public final DyScanActivity activity;

    /**
     * Constructor for the listener
     *
     * @param activity The activity owner of this listener
     */
    public TorchToggleClickListener(DyScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current torch state is read from the view on each click, so the toggle stays correct
        // if the torch was changed elsewhere.
        boolean currentState = activity.scanView.isTorchEnabled();
        activity.setTorchEnabled(!currentState);
    }

}
