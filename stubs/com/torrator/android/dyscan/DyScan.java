// Stand-in for the card scanner vendor's device SDK entry point (com.torrator.android.dyscan.DyScan):
// the licence check needs the vendor's server and the TFLite models ship with the SDK, neither of which
// can be had here. No API key is accepted, so the models stay unloaded and the device reports unsupported.
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.nio.ByteBuffer;

public final class DyScan {
    /** The card-number detection model; loaded only once a key is accepted. */
    public static ByteBuffer detectionModel;
    /** The card-orientation model; loaded only once a key is accepted. */
    public static ByteBuffer orientationModel;

    private static boolean keyAccepted = false;
    private static boolean euVersion = false;
    private static boolean fraudVersion = false;

    private DyScan() {}

    /** Checks the API key; no licence server can be reached here, so every key is refused. */
    public static void init(Context context, String apiKey) {
        keyAccepted = false;
        Log.w("DYS", "API key not accepted: the licence server cannot be reached");
    }

    static boolean isInitialized() {
        return keyAccepted;
    }

    /** The EU tier comes with an accepted key. */
    public static boolean isEuVersion() {
        return keyAccepted && euVersion;
    }

    /** The fraud tier comes with an accepted key. */
    public static boolean isFraudVersion() {
        return keyAccepted && fraudVersion;
    }

    /** Scanning needs a camera and the loaded models. */
    public static boolean isDeviceSupported(Context context) {
        return detectionModel != null && orientationModel != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
