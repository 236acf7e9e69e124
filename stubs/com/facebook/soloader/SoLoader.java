// Stand-in for Facebook's SoLoader (com.facebook.soloader:soloader): it finds and loads the app's
// Android native libraries (React Native's engine among them), which this host can't load; its
// init reads the installed APK's native library folder, which a JVM host doesn't have.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static volatile boolean sInitialized;

    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static boolean loadLibrary(String shortName) {
        throw new UnsatisfiedLinkError("couldn't find DSO to load: lib" + shortName + ".so (no Android native libraries on this host)");
    }
}
