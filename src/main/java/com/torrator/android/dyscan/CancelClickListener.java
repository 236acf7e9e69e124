package com.torrator.android.dyscan;

import android.content.Intent;
import android.view.View;

/**
 * The listener for the cancel button click event
 */
public final class CancelClickListener implements View.OnClickListener {

    /** The activity that started this listener */
    public final DyScanActivity activity;

    /**
     * Constructor for the listener
     *
     * @param activity The activity owner of this listener
     */
    public CancelClickListener(DyScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent returnIntent = new Intent();
        // Result code 5 means the user cancelled. ScanResultHandler maps view failure 5 to 6 so
        // the two never share a code.
        activity.setResult(5, returnIntent);
        activity.finish();
    }

}
