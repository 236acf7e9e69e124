/*
 * Static checks that throw at once. They throw NullPointerException for null values, optionally
 * with a message, and IllegalArgumentException for blank strings or false conditions. They throw
 * IllegalStateException when a call that must stay off the main thread runs on it. The
 * value-checking methods return their argument, so a check can wrap an assignment.
 */
package com.privafen.gametime.utils;

import android.os.Looper;

/**
 * Argument and thread checks that throw at the caller's mistake.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotBlank(String value) {
        if (TextUtils.isBlank(value)) {
            throw new IllegalArgumentException("blank string");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotUiThread() {
        // A thread without a Looper has a null myLooper(), which never equals the main looper, so
        // such threads pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("called on the main thread");
        }
    }
}
