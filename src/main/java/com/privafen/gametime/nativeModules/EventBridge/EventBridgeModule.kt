/*
 * Exposes a React Native module named EventBridge that passes a fixed set of values from
 * GTConstants to JavaScript as module constants. It also offers two bridge methods that only write
 * a debug log.
 */
package com.privafen.gametime.nativeModules.EventBridge

import android.util.Log
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import utils.GTConstants

class EventBridgeModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "EventBridge"
  }

  /**
   * React Native exposes each entry of this map as a property on the JS module, so these keys are
   * the property names that JavaScript reads.
   */
  override fun getConstants(): Map<String, Any?> {
    val constants: MutableMap<String, Any?> = HashMap()
    constants["write_review_url"] = GTConstants.REVIEW_URL
    constants["faq_questions_and_answers"] = GTConstants.FAQ_URl
    constants["mlb_teams"] = GTConstants.MLB_TEAMS
    constants["mlb_wallet_teams"] = GTConstants.MLB_WALLET_TEAMS
    constants["zone_deal_team_ids"] = GTConstants.ZONE_DEAL_TEAMS

    return constants
  }

  @ReactMethod
  fun isAvailable(routine: String, onComplete: Callback) {
    Log.d("EventBridgeModule", "ran isAvailable")
  }

  @ReactMethod
  fun handleEvent(eventName: String, moduleName: String, userInfo: ReadableMap) {
    // No-op: tracking via the native bridge is deprecated, only logged here.
    Log.d("EventBridgeModule", "ran handleEvent for $eventName (tracking via native bridge is deprecated)")
  }
}
