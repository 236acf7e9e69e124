// Stand-in for the Parse Android SDK (com.parse), the app's former backend, which can't be reached here.
package com.parse;

import android.content.Context;

public final class Parse {
    private static boolean initialized;

    private Parse() {}

    /** The SDK allows one initialization per process. */
    public static synchronized void initialize(Context context, String applicationId, String clientKey) {
        if (initialized) {
            throw new IllegalStateException("Parse is already initialized");
        }
        initialized = true;
    }
}
