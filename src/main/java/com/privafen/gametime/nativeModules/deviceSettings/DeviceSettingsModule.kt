/*
 * Exposes two device-level calls to JavaScript. One tells the shared DeepLinkManager that a
 * deep-link listener is ready; the other reads the Google Play advertising ID and
 * limit-ad-tracking flag and returns them as a map. The module holds the singleton manager
 * obtained once at construction.
 */
package com.privafen.gametime.nativeModules.deviceSettings

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.privafen.gametime.deeplinks.DeepLinkManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

class DeviceSettingsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  private var deepLinkManager: DeepLinkManager

  init {
    // Fetched once, so every registerDeeplinkListener call goes to this same process-wide
    // instance.
    deepLinkManager = DeepLinkManager.getInstance()
  }

  override fun getName() = "DeviceSettingsModule"

  @ReactMethod
  fun registerDeeplinkListener() {
    deepLinkManager.onDeeplinkListenerReady()
  }

  @ReactMethod
  fun getAdvertisingId(promise: Promise) {
    try {
      val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(reactApplicationContext)

      val result =
              Arguments.createMap().apply {
                putString("advertisingId", idInfo.id)
                putBoolean("isLimitAdTrackingEnabled", idInfo.isLimitAdTrackingEnabled)
              }

      promise.resolve(result)
    } catch (e: IOException) {
      promise.reject(e)
    } catch (e: GooglePlayServicesNotAvailableException) {
      promise.reject(e)
    } catch (e: GooglePlayServicesRepairableException) {
      promise.reject(e)
    }
  }
}
