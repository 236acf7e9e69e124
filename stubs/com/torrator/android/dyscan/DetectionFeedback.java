// Stand-in for the card scanner vendor's device SDK: feedback to the user while only some card corners
// are in view.
package com.torrator.android.dyscan;

import android.content.Context;
import android.util.Log;

public final class DetectionFeedback {
    private DetectionFeedback() {}

    public static void onPartialDetection(Context context, int cornersFound) {
        Log.d("DYS", "Card partly in view: " + cornersFound + " of 4 corners");
    }
}
