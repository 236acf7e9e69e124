package com.aldabex.mobile.common

import android.util.Log

/**
 * The SDK's log. The last argument of [e] is passed by every caller as true; its role is not
 * known from them, so it is taken and not used.
 */
object SDKLogger {
    fun e(tag: String, message: String?, t: Throwable?, flag: Boolean) {
        Log.e(tag, message, t)
    }
}
