/*
 * Guards code that must stay off the Android main thread by throwing IllegalStateException there.
 */
package com.privafen.gametime.utils;

import android.os.Looper;

/**
 * Asserts about the calling thread.
 */
public final class Threads {
    private Threads() {
    }

    public static void assertBackgroundThread() {
        // Threads without a looper pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }

    public static void assertNotInMainThread() {
        assertBackgroundThread();
    }
}
