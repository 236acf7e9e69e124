/*
 * Exposes a promise-based age check to React Native. requestAgeBand first asks the Play age
 * signals service for access using the current activity. Only when access comes back with status 1
 * does it fetch the signals and resolve with their bounds and tier. Every outcome resolves with a
 * map holding the same four keys: outcome, lowerBound, upperBound and ageRangeDeclaration.
 * Failures from either async step go through handleFailure, which turns some error codes into a
 * resolved notAvailable outcome and rejects on the rest.
 */
package com.privafen.gametime.nativeModules.ageBand

import android.app.Activity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.google.android.play.agesignals.AgeSignalsAccessRequest
import com.google.android.play.agesignals.AgeSignalsAccessResult
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult

class AgeBandModule(
  reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {

  /**
   * React Native exposes the module to JavaScript under this name, so callers depend on it staying
   * the same.
   */
  override fun getName(): String = "AgeBandModule"

  @ReactMethod
  fun requestAgeBand(thresholds: ReadableArray, promise: Promise) {
    // The access request is built with an Activity, so without one the promise is rejected with
    // NO_ACTIVITY and no request is made.
    val activity: Activity = currentActivity
      ?: run {
        promise.reject(
          "NO_ACTIVITY",
          "AgeBandModule.requestAgeBand requires a current activity"
        )
        return
      }

    // A new manager is created on each call and handed to handleAccessResult, so the follow-up
    // signals check runs on the same instance.
    val manager = AgeSignalsManagerFactory.create(reactApplicationContext)

    manager.requestAgeSignalsAccess(
      AgeSignalsAccessRequest.builder().setActivity(activity).build()
    ).addOnSuccessListener { accessResult ->
      handleAccessResult(manager, accessResult, promise)
    }.addOnFailureListener { exception ->
      handleFailure(exception, promise)
    }
  }

  /**
   * Only status 1 leads to a second async call; every other status resolves the promise at once
   * with null data fields instead of rejecting.
   */
  private fun handleAccessResult(
    manager: AgeSignalsManager,
    accessResult: AgeSignalsAccessResult,
    promise: Promise
  ) {
    // Status 1: user shares, 2: user declined, 3: verification required
    when (accessResult.ageSignalsStatus()) {
      1 -> {
        // The request carries no parameters, and its failure is handled exactly like a failure of
        // the access request.
        manager.checkAgeSignals(AgeSignalsRequest.builder().build())
          .addOnSuccessListener { signals: AgeSignalsResult ->
            promise.resolve(buildSharingResponse(signals))
          }
          .addOnFailureListener { exception ->
            handleFailure(exception, promise)
          }
      }
      2 ->
        promise.resolve(buildEmptyResponse("declinedSharing"))
      3 ->
        promise.resolve(buildEmptyResponse("verificationRequired"))
      else ->
        promise.resolve(buildEmptyResponse("unrecognizedResponse"))
    }
  }

  /**
   * An AgeSignalsException with a code from -8 to -1 resolves instead of rejecting: code -3 gives
   * outcome notAvailable with null bounds. Code 5, or any other value, rejects with
   * AGE_SIGNALS_ERROR and the code in the message. Exceptions of any other type reject with
   * UNKNOWN_ERROR.
   */
  private fun handleFailure(exception: Exception, promise: Promise) {
    if (exception is AgeSignalsException) {
      when (exception.errorCode) {
        -8, -7, -6, -5, -4, -3, -2, -1 ->
          promise.resolve(buildEmptyResponse("notAvailable"))
        else -> promise.reject(
          "AGE_SIGNALS_ERROR",
          "AgeBandModule.requestAgeBand failed: code=${exception.errorCode}",
          exception
        )
      }
      // Returning here keeps the generic rejection below from running on a promise that has
      // already been settled.
      return
    }
    promise.reject(
      "UNKNOWN_ERROR",
      "AgeBandModule.requestAgeBand failed unexpectedly",
      exception
    )
  }

  /**
   * Bounds left unset in the result are written as null, so a lower bound of 13 with no upper
   * bound gives lowerBound 13 and upperBound null.
   */
  private fun buildSharingResponse(signals: AgeSignalsResult): WritableMap {
    val map = Arguments.createMap()
    map.putString("outcome", "sharing")
    putNullableInt(map, "lowerBound", signals.ageLower())
    putNullableInt(map, "upperBound", signals.ageUpper())

    // Map ageRangeSource to the TIER_A/B/C/D names; unknown values give null.
    val declaration = tierName(signals.ageRangeSource())
    // The key is written as null rather than left out, so this map has the same shape as
    // buildEmptyResponse.
    if (declaration == null) {
      map.putNull("ageRangeDeclaration")
    } else {
      map.putString("ageRangeDeclaration", declaration)
    }

    return map
  }

  /**
   * Used for every outcome that is not sharing; all three data keys are present and null, so
   * JavaScript reads one shape.
   */
  private fun buildEmptyResponse(outcome: String): WritableMap {
    val map = Arguments.createMap()
    map.putString("outcome", outcome)
    map.putNull("lowerBound")
    map.putNull("upperBound")
    map.putNull("ageRangeDeclaration")
    return map
  }

  private fun putNullableInt(map: WritableMap, key: String, value: Int?) {
    if (value == null) map.putNull(key) else map.putInt(key, value)
  }

  /**
   * Takes Int? so a missing source falls through to else, just like a number outside 1 to 4.
   */
  private fun tierName(tier: Int?): String? = when (tier) {
    1 -> "TIER_A"
    2 -> "TIER_B"
    3 -> "TIER_C"
    4 -> "TIER_D"
    else -> null
  }
}
