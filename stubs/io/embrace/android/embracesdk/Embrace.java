// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), a hosted crash and session monitoring service that can't be had here. Only the called members; logs go to android.util.Log.
package io.embrace.android.embracesdk;

import android.util.Log;

import java.util.Map;

public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace INSTANCE = new Embrace();

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    public void logInfo(String message, Map<String, Object> properties) {
        Log.i(TAG, message + " " + properties);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logError(String message, Map<String, Object> properties) {
        Log.e(TAG, message + " " + properties);
    }

    public void startEvent(String name, String identifier) {
        Log.i(TAG, "start " + name + " " + identifier);
    }

    public void endEvent(String name) {
        Log.i(TAG, "end " + name);
    }
}
