package com.torrator.android.dyscan;

import android.view.View;

/**
 * The listener for toggling the scanning process on and off
 */
public final class ScanToggleClickListener implements View.OnClickListener {

    /** The activity that started this listener */
    public final DyScanActivity activity;

    /**
     * Constructor for the listener
     *
     * @param activity The activity owner of this listener
     */
    public ScanToggleClickListener(DyScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The button acts only when exactly one mode applies: starting a scan without a torch, or
        // toggling the torch when scan start is off. If both or neither hold, a click does
        // nothing.
        if (activity.scanStartEnabled && !activity.isTorchAvailable()) {
            activity.startScan();
        } else if (!activity.scanStartEnabled && activity.isTorchAvailable()) {
            boolean currentState = activity.scanView.isTorchEnabled();
            activity.setTorchEnabled(!currentState);
        }
    }

}
