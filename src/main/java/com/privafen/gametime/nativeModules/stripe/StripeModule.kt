/*
 * Bridges a JavaScript call to a native onboarding screen and back. presentAccountOnboarding
 * stores the caller's promise, replaces the shared client-secret deferred, arms
 * pendingClientSecretRequest and starts StripeOnboardingActivity for result. The listener then
 * settles the stored promise from the result code. The secret lives in companion state, so every
 * module instance and the activity see one deferred.
 */
package com.privafen.gametime.nativeModules.stripe

import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import kotlinx.coroutines.CompletableDeferred

/**
 * Stripe Connect account onboarding for JavaScript. StripeOnboardingActivity asks for a client
 * secret through pendingClientSecretRequest, which emits "onFetchClientSecret"; JavaScript answers
 * with setClientSecret.
 */
class StripeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  /**
   * Held from presentAccountOnboarding until the matching activity result; it is null when nothing
   * is waiting.
   */
  private var onboardingPromise: Promise? = null

  private val activityEventListener = object : BaseActivityEventListener() {
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
      if (requestCode != ONBOARDING_REQUEST) return
      // Without a waiting promise the result is ignored. Clearing the promise before settling it
      // means each promise is settled at most once.
      val promise = onboardingPromise ?: return
      onboardingPromise = null
      // RESULT_OK resolves true. RESULT_ERROR rejects with the activity's message, or "Unknown
      // error" if there is none. Any other code, including RESULT_CANCELED, rejects as cancelled.
      when (resultCode) {
        Activity.RESULT_OK -> promise.resolve(true)
        StripeOnboardingActivity.RESULT_ERROR -> promise.reject(ONBOARDING_ERROR,
          intent?.getStringExtra(StripeOnboardingActivity.EXTRA_ERROR_MESSAGE) ?: "Unknown error")
        else -> promise.reject(ONBOARDING_CANCELLED, "Stripe onboarding was cancelled")
      }
    }
  }

  init {
    reactContext.addActivityEventListener(activityEventListener)
  }

  /**
   * JavaScript finds this module under this name.
   */
  override fun getName() = "StripeModule"

  @ReactMethod
  fun presentAccountOnboarding(publishableKey: String, options: ReadableMap?, promise: Promise) {
    val activity = currentActivity
    if (activity == null) {
      promise.reject(ONBOARDING_ERROR, "No current activity to present Stripe onboarding")
      return
    }
    onboardingPromise = promise
    // A fresh deferred is created for each onboarding before the activity starts, so an await
    // begun after this line waits for a secret sent for this run.
    clientSecret = CompletableDeferred()
    pendingClientSecretRequest = {
      reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        .emit("onFetchClientSecret", null)
    }
    activity.startActivityForResult(
      StripeOnboardingActivity.createIntent(activity, publishableKey, options), ONBOARDING_REQUEST)
  }

  @ReactMethod
  fun setClientSecret(secret: String) {
    // Completes only the current deferred. A second secret for the same run is ignored, and a
    // secret sent before presentAccountOnboarding is lost when the deferred is replaced.
    clientSecret.complete(secret)
  }

  companion object {
    const val ONBOARDING_REQUEST = 3
    const val ONBOARDING_ERROR = "STRIPE_ONBOARDING_ERROR"
    const val ONBOARDING_CANCELLED = "STRIPE_ONBOARDING_CANCELLED"

    /** Asks JavaScript for a client secret; set while an onboarding is presented. */
    var pendingClientSecretRequest: (() -> Unit)? = null

    private var clientSecret = CompletableDeferred<String>()

    /** Waits for the client secret JavaScript sends with setClientSecret. */
    suspend fun awaitClientSecret(): String = clientSecret.await()
  }
}
