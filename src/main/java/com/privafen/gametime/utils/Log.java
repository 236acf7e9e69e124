/*
 * Every level method goes through log. log splits a trailing Throwable off the arguments, formats
 * the rest into the message, appends the stack trace and writes the text with
 * android.util.Log.println at the chosen priority. The longer-named methods forward to the short
 * ones: debug and formatted to d, info to i, warn to w, and error, severe, exception, logException
 * and logError to e. toStringIntent renders an intent and its extras as text for such messages.
 */
package com.privafen.gametime.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * The app's logger over android.util.Log. A message with arguments is formatted with
 * String.format; a Throwable given last is logged with its stack trace.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg, Object... args) {
        log(android.util.Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(android.util.Log.INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        log(android.util.Log.WARN, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(android.util.Log.ERROR, tag, msg, args);
    }

    public static void wtf(String tag, String msg, Object... args) {
        log(android.util.Log.ASSERT, tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void severe(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void formatted(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void exception(String tag, String msg, Throwable t) {
        // The Throwable is the only argument, so it is logged as a stack trace and msg is not
        // formatted.
        e(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void logDetails(String tag, String msg, Object details) {
        // With no arguments, log never formats, so details are appended as plain text.
        d(tag, msg + details);
    }

    public static String toStringIntent(Intent intent) {
        // String.valueOf turns a null intent into "null".
        StringBuilder sb = new StringBuilder(String.valueOf(intent));
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each extra goes on its own line as key = value.
                sb.append('\n').append(key).append(" = ").append(extras.get(key));
            }
        }
        return sb.toString();
    }

    private static void log(int priority, String tag, String msg, Object... args) {
        Throwable t = null;
        // A null array, as in an explicit (Object[]) null, counts as no arguments.
        int n = args == null ? 0 : args.length;
        if (n > 0 && args[n - 1] instanceof Throwable) {
            // Example: ("x=%d", 5, ex) leaves n at 1, formats "x=5", then appends ex's stack
            // trace.
            t = (Throwable) args[--n];
        }
        String text = String.valueOf(msg);
        // The message is formatted only when arguments remain, so a message containing % and no
        // arguments is logged as it stands.
        if (n > 0) {
            Object[] formatArgs = new Object[n];
            System.arraycopy(args, 0, formatArgs, 0, n);
            text = String.format(text, formatArgs);
        }
        if (t != null) {
            text = text + '\n' + android.util.Log.getStackTraceString(t);
        }
        android.util.Log.println(priority, tag, text);
    }
}
