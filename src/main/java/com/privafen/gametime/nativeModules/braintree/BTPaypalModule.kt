/*
 * Runs a PayPal checkout through Braintree for React Native. tokenizePaypal stores the caller's
 * promise and the current activity in fields. Then, on the UI thread, it collects device data,
 * attaches the correlation ID to a checkout request and starts tokenization. The result arrives
 * later through the PayPalListener callbacks, which settle the stored promise. The promise and the
 * device-data message live in fields that each call replaces, so the callbacks settle whichever
 * promise was stored last.
 */
package com.privafen.gametime.nativeModules.braintree

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorRequest
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.UserCanceledException
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import org.json.JSONObject

class BTPaypalModule internal constructor(private val mContext: ReactApplicationContext) : ReactContextBaseJavaModule(
  mContext
), ActivityEventListener, LifecycleEventListener, PayPalListener {
  /**
   * Set on each tokenizePaypal call and used by onNewIntent.
   */
  private var mCurrentActivity: FragmentActivity? = null
  /**
   * Holds a message when device data collection fails or yields no correlation ID. It is reported
   * with the nonce on success and reset to null at the start of each call.
   */
  private var paypalCMIDError: String? = null
  /**
   * Settled by onPayPalSuccess or onPayPalFailure rather than inside tokenizePaypal, unless setup
   * throws first.
   */
  private var paypalPromise: Promise? = null
  /**
   * Registering here lets the module receive activity events, including onNewIntent, for as long
   * as it exists.
   */
  init {
    mContext.addLifecycleEventListener(this)
    mContext.addActivityEventListener(this)
  }


  override fun getName(): String {
    return "BTPaypalModule"
  }

  override fun onHostResume() {}
  override fun onHostPause() {}
  override fun onHostDestroy() {}

  /**
   * Replaces the stored activity's intent with the incoming one; before any call has stored an
   * activity, nothing happens.
   */
  override fun onNewIntent(intent: Intent) {
    mCurrentActivity?.intent = intent
  }

  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {}

  @ReactMethod
  fun tokenizePaypal(payload: ReadableMap, reactPromise: Promise) {
    try {
      // Read first, so if reading it throws, the catch rejects this call's promise before the
      // stored fields are touched.
      val totalPrice = payload.getInt("totalPrice")
      paypalPromise = reactPromise
      paypalCMIDError = null
      mCurrentActivity = currentActivity as? FragmentActivity
      if (mCurrentActivity == null) {
        // Thrown so the catch below rejects the promise with error.
        throw  Exception("Current activity is null!")
      }
      val braintreeClient = BraintreeClient(
        mContext,
        "<BRAINTREE_TOKENIZATION_KEY>"
      )

      val dataCollector = DataCollector(braintreeClient)

      mCurrentActivity?.let { activity ->
        activity?.runOnUiThread {

          // 1. Setup PayPal listener & client
          val payPalClient = PayPalClient(activity, braintreeClient)
          payPalClient.listener = this

          // 2. Setup Request
          val display = String.format("%.2f", totalPrice.toDouble())
          val payPalRequest = PayPalCheckoutRequest(display)
          payPalRequest.currencyCode = "USD"
          payPalRequest.intent = "authorize"

          // 3. Collect device data (correlationID) THEN get nonce
          val dataCollectorRequest = DataCollectorRequest(false)
          // Tokenization waits for device data so the correlation ID can be set on the request
          // first. It still runs when collection reports an error.
          dataCollector.collectDeviceData(mContext, dataCollectorRequest) { deviceData, error ->
            if (error != null) {
              paypalCMIDError = error.message
            }

            // A correlation ID is kept only when the data parses as JSON and has a non-blank
            // correlation_id; data that does not parse gives null through runCatching. For
            // example, a correlation_id of "" leads to the collection error's message or, if there
            // is none, the missing-correlation_id message.
            if (deviceData != null && deviceData.isNotBlank()) {
              val correlationId = runCatching {
                JSONObject(deviceData).optString("correlation_id")
              }.getOrNull()?.takeIf { it.isNotBlank() }

              if (correlationId != null) {
                payPalRequest.riskCorrelationId = correlationId
              } else {
                paypalCMIDError = error?.message ?: "Paypal BT Device data is missing correlation_id"
              }
            }

            payPalClient.tokenizePayPalAccount(activity, payPalRequest)
          }
        }
      }
    } catch(e: Exception) {
      reactPromise.reject("error");
    }
  }

  /**
   * Sends the nonce together with the recorded device-data message, which is null when collection
   * succeeded. JavaScript can then see a payment that went through without a correlation ID.
   */
  override fun onPayPalSuccess (payPalAccountNonce: PayPalAccountNonce) {
    val callback = WritableNativeMap()
    callback.putString("nonce", payPalAccountNonce.string)
    callback.putString("cmidError", paypalCMIDError)
    paypalCMIDError = null // clear the variable back to null
    paypalPromise?.resolve(callback);
  }

  /**
   * A user cancellation rejects with canceled so JavaScript can tell it apart from other failures,
   * which reject with error.
   */
  override fun onPayPalFailure(error: Exception) {
    if (error is UserCanceledException) {
      paypalPromise?.reject("canceled");
    } else {
      paypalPromise?.reject("error");
    }
  }
}
