/*
 * Lets JavaScript set or clear the user id held by Sift through one bridge method.
 */
package com.privafen.gametime.nativeModules.Sift

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import siftscience.android.Sift

class SiftModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return "SiftModule"
  }

  @ReactMethod
  fun setUserId(userId: String) {
    // An empty string clears the id instead of setting a blank one, while any non-empty value,
    // even whitespace, is passed through.
    if (userId.count() > 0) {
      Sift.setUserId(userId)
    } else {
      Sift.unsetUserId()
    }
  }
}
