/*
 * Declares the SDK's stored values: a customer token with its verified flag, a current and a new
 * device token, and a reset. createSharedPref opens a preferences file private to the app.
 */
package com.dranebex.core.utils.helpers

import android.content.Context
import android.content.SharedPreferences

internal interface KusSharedPreferences {
    fun getTrackingToken(): String?
    fun setTrackingToken(value: String?)
    fun getTokenVerified(): Boolean?
    fun setTokenVerified(value: Boolean?)
    fun reset()
    fun getCurrentDeviceToken(): String?
    fun setCurrentDeviceToken(value: String?)
    fun getNewDeviceToken(): String?
    fun setNewDeviceToken(value: String?)
}

internal fun createSharedPref(context: Context): SharedPreferences? =
    context.getSharedPreferences("dranebex_shared_prefs", Context.MODE_PRIVATE)
