// Stand-in for the Facebook Android SDK core (com.facebook.android:facebook-core), a sign-in and
// social service that can't be had here (the real SDK needs a Facebook app id to initialize).
// Only the called members: it keeps the application context given at start-up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /** Like the real SDK, fails until sdkInitialize has run. */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }
}
