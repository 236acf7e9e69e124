package com.torrator.android.dyscan;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * The listener for receiving the scan result
 */
public final class ScanResultHandler implements DyScanView.DyScanResultListener {

    /** The activity that started this listener */
    public final DyScanActivity activity;

    /**
     * Constructor for the listener
     *
     * @param activity The activity owner of this listener
     */
    public ScanResultHandler(DyScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreditCard result) {
        Intent returnIntent = new Intent();
        // This key must match the one RNDyScanModuleImpl reads back when the scan activity
        // returns.
        returnIntent.putExtra("com.torrator.android.dyscan.scanResult", result);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    @Override
    public void onFailure(int reason) {
        Intent returnIntent = new Intent();
        int resultCode;
        // Map the view's failure reason to the activity result code
        switch (reason) {
            // Reasons 2 to 4 pass through unchanged. Reason 5 becomes 6 so it never shares code 5
            // with the cancel button. Any other reason becomes 0, which is RESULT_CANCELED.
            case 2:
                resultCode = 2;
                break;
            case 3:
                resultCode = 3;
                break;
            case 4:
                resultCode = 4;
                break;
            case 5:
                resultCode = 6;
                break;
            default:
                resultCode = 0;
        }
        activity.setResult(resultCode, returnIntent);
        activity.finish();
    }

    @Override
    public void onProgressUpdate(DyScanProgressUpdate progressUpdate) {
        boolean fewSeen = progressUpdate.getFewDigitsSeen();
        if (fewSeen) {
            // A toast is shown for every update that reports few digits, so repeated updates show
            // repeated toasts.
            Toast toast = Toast.makeText(activity.getApplicationContext(), R.string.dyscan_few_digits_seen, Toast.LENGTH_LONG);
            toast.show();
        }
    }

}
