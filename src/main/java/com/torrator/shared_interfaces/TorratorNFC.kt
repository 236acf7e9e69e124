/*
 * Declares NFC card reading for an activity: an availability check, scan enable and disable, and
 * intent handling that reports a card or an error message through callbacks.
 */
package com.torrator.shared_interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent

interface TorratorNFC {
    fun torratorSetLogger(torratorLogger: TorratorLogger)
    fun isAvailable(context: Context): Boolean
    fun enableScanning(activity: Activity)
    fun disableScanning(activity: Activity)
    fun handleIntent(
        intent: Intent,
        onRead: (TorratorNFCCard) -> Unit,
        onError: (String) -> Unit
    )
}
