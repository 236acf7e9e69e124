package com.torrator.android.dyscan;

import android.view.View;

/**
 * The listener for the scan start click event
 */
public final class ScanStartClickListener implements View.OnClickListener {

    /** The activity that started this listener */
    public final DyScanActivity activity;

    /**
     * Constructor for the listener
     *
     * @param activity The activity owner of this listener
     */
    public ScanStartClickListener(DyScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click starts a scan, with no check of scanStartEnabled.
        activity.startScan();
    }

}
