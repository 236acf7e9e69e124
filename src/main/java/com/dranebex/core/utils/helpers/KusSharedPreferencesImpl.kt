/*
 * Stores a tracking token, its verified flag and two device tokens under fixed keys in one
 * SharedPreferences instance, through typed private helpers that every public getter and setter
 * calls. The store is built lazily on first use; while it is null, reads give null and writes do
 * nothing.
 */
package com.dranebex.core.utils.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class KusSharedPreferencesImpl(context: Context) : KusSharedPreferences {
    private val sharedPref: SharedPreferences? by lazy {
        createSharedPref(context)
    }

    private fun saveBoolean(key: String, check: Boolean) {
        sharedPref?.edit {
            putBoolean(key, check)
        }
    }

    /**
     * An absent key reads as false, so getTokenVerified gives null only when the store itself is
     * null.
     */
    private fun getBoolean(key: String): Boolean? = sharedPref?.getBoolean(key, false)

    private fun saveString(key: String, value: String) {
        sharedPref?.edit {
            putString(key, value)
        }
    }

    private fun getString(key: String): String? = sharedPref?.getString(key, null)

    override fun getTrackingToken(): String? {
        return getString("tracking_token_pref")
    }

    /**
     * A null value is skipped rather than removing the key, so reset is the only way to clear a
     * stored value.
     */
    override fun setTrackingToken(value: String?) {
        value?.let {
            saveString("tracking_token_pref", value)
        }
    }

    override fun getTokenVerified(): Boolean? {
        return getBoolean("tracking_token_verified")
    }

    override fun setTokenVerified(value: Boolean?) {
        value?.let {
            saveBoolean("tracking_token_verified", value)
        }
    }

    override fun reset() {
        // Remove the stored tracking and device tokens
        sharedPref?.edit {
            // All four keys are removed inside one edit block, so they are written out together in
            // a single apply.
            remove("tracking_token_pref")
            remove("tracking_token_verified")
            remove("dranebex_current_device_token")
            remove("dranebex_new_device_token")
        }
    }

    override fun getCurrentDeviceToken(): String? {
        return getString("dranebex_current_device_token")
    }

    override fun setCurrentDeviceToken(value: String?) {
        value?.let {
            saveString("dranebex_current_device_token", value)
        }
    }

    override fun getNewDeviceToken(): String? {
        return getString("dranebex_new_device_token")
    }

    override fun setNewDeviceToken(value: String?) {
        value?.let {
            saveString("dranebex_new_device_token", value)
        }
    }
}
