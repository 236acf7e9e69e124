/*
 * Persists a user's session token and two IDs in a private SharedPreferences file for the
 * JavaScript side, reads them back through a promise, and blanks them on logout. storeCloudSession
 * and purgeCloudSession each commit synchronously and then signal Android's backup service so the
 * stored values can be included in a backup. fetchCloudSession treats an empty or absent token as
 * no session, which is the state purgeCloudSession leaves behind.
 */
package com.privafen.gametime.nativeModules.cloudSession

import android.app.backup.BackupManager
import android.content.Context

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class CloudSessionModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "CloudSessionModule"

  /**
   * Name of the preferences file all three methods share; changing it would leave existing stored
   * sessions unread.
   */
  private val USER_SESSION_PREFS = "User_Session"
  private fun backupUserData() {
    val backupManager = BackupManager(reactApplicationContext)
    backupManager.dataChanged()
  }

  @ReactMethod
  fun storeCloudSession(sessionToken: String, mongoID: String, parseID: String) {
    // All three values must be non-empty; if any one is empty, nothing is written and any earlier
    // session stays as it was.
    if (sessionToken.isEmpty()) {
      return
    }
    if (mongoID.isEmpty()) {
      return
    }
    if (parseID.isEmpty()) {
      return
    }
    val prefs = reactApplicationContext.getSharedPreferences(USER_SESSION_PREFS, Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putString("sessionToken", sessionToken)
    editor.putString("mongoID", mongoID)
    editor.putString("parseID", parseID)
    editor.commit()
    // Runs after commit so the backup request follows values already written to disk.
    backupUserData()
    return
  }

  @ReactMethod
  fun fetchCloudSession(payload: ReadableMap, promise: Promise) {
    val prefs = reactApplicationContext.getSharedPreferences(USER_SESSION_PREFS, Context.MODE_PRIVATE)
    val sessionToken = prefs.getString("sessionToken", "")
    val mongoID = prefs.getString("mongoID", "")
    val parseID = prefs.getString("parseID", "")
    // Purged values are stored as empty strings rather than removed, so this empty check is what
    // detects a cleared session; the two IDs are returned without any check.
    if (sessionToken == null || sessionToken.isEmpty()) {
      return promise.reject("Empty Session", "Session Token was not found in shared preferences")
    }
    val userDataMap = Arguments.createMap()
    userDataMap.putString("mongoID", mongoID)
    userDataMap.putString("sessionToken", sessionToken)
    userDataMap.putString("parseID", parseID)
    return promise.resolve(userDataMap)
  }

  @ReactMethod
  fun purgeCloudSession() {
    val prefs = reactApplicationContext.getSharedPreferences(USER_SESSION_PREFS, Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putString("sessionToken", "")
    editor.putString("mongoID", "")
    // Also blanks an email key, which storeCloudSession never writes.
    editor.putString("email", "")
    editor.putString("parseID", "")
    editor.commit()
    backupUserData()
    return
  }

}
