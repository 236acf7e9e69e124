/*
 * Tokenizes payment methods for React Native through Braintree. The two card methods build a Card
 * from the JavaScript map, create a new client on each call and resolve with the nonce string from
 * the async tokenize callback. Google Pay works differently. tokenizePlatformPayment stores the
 * promise and starts GooglePayActivity for a result. The activity event listener registered in
 * init resolves that stored promise when a result arrives with GOOGLE_PAY_REQUEST, reading a token
 * and an optional nonceAddress bundle from the returned intent.
 */
package com.privafen.gametime.nativeModules.braintree

import android.app.Activity
import android.content.Intent
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.privafen.gametime.activities.GooglePayActivity
import java.io.IOException

class BraintreeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  /**
   * Replaced by each card tokenization call.
   */
  private var btClient: BraintreeClient? = null
  /**
   * Settled only from activityEventListener, with whatever promise is stored when the result
   * arrives.
   */
  private var googlePayPromise: Promise? = null
  override fun getName(): String {
    return "BraintreeModule"
  }

  private val activityEventListener: BaseActivityEventListener = object : BaseActivityEventListener() {
    // A null intent resolves with a null nonce and no nonceAddress key.
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, intent: Intent?) {
      if (requestCode == GOOGLE_PAY_REQUEST) {
        val token = intent?.getStringExtra("token")
        val nonceAddressBundle = intent?.getBundleExtra("nonceAddress")
        // Arguments.fromBundle turns the bundle into a map the bridge can pass to JavaScript.
        val nonceAddressWritableMap = nonceAddressBundle?.let { Arguments.fromBundle(it) }
        val promiseData = Arguments.createMap()
        promiseData.putString("nonce", token)
        if (nonceAddressWritableMap != null) {
          promiseData.putMap("nonceAddress", nonceAddressWritableMap)
        }
        googlePayPromise?.resolve(promiseData)
      }
    }
  }

  /**
   * Registering here lets the result of the activity started in tokenizePlatformPayment reach this
   * module.
   */
  init {
    reactContext.addActivityEventListener(activityEventListener)
  }

  @ReactMethod
  fun tokenizeCreditCard(userCard: ReadableMap, promise: Promise) {
    try {
      btClient = BraintreeClient(
        reactApplicationContext, "<BRAINTREE_TOKENIZATION_KEY>"
      )

      val card = Card()
      val client = btClient?.let { CardClient(it) }
      card.number = userCard.getString("cardNumber")
      // Joined as month/year, so month 07 and year 2027 give 07/2027.
      card.expirationDate = userCard.getString("month") + "/" + userCard.getString("year")
      card.cvv = userCard.getString("cvv")
      card.streetAddress = userCard.getString("streetAddress")
      card.extendedAddress = userCard.getString("aptUnit")
      card.locality = userCard.getString("city")
      card.region = userCard.getString("state")
      card.postalCode = userCard.getString("zipCode")
      card.countryCode = userCard.getString("country")
      card.cardholderName = userCard.getString("cardholderName")

      // The callback resolves with the nonce string, or rejects with an empty code when no nonce
      // comes back.
      client!!.tokenize(card) { cardNonce, error ->
        if (cardNonce != null) {
          promise.resolve(cardNonce.string)
        } else {
          promise.reject("")
        }
      }
    } catch (e: IOException) {
      promise.reject("")
    }
  }

  @ReactMethod
  fun tokenizeCreditCardCVVOnly(userCard: ReadableMap, promise: Promise) {
    try {
      btClient = BraintreeClient(
          reactApplicationContext, "<BRAINTREE_TOKENIZATION_KEY>"
      )
      val card = Card()
      val client = btClient?.let { CardClient(it) }
      // Only the CVV is set; every other card field keeps its default.
      card.cvv = userCard.getString("cvv")
      client!!.tokenize(card) { cardNonce, error ->
        if (cardNonce != null) {
          promise.resolve(cardNonce.string)
        } else {
          promise.reject("")
        }
      }
    } catch (e: IOException) {
      promise.reject("")
    }
  }

  @ReactMethod
  @Throws(Exception::class)
  fun tokenizePlatformPayment(paymentInfo: ReadableMap, reactPromise: Promise) {
    try {
      // Stored before the activity check, so this call replaces any promise that an earlier Google
      // Pay flow was waiting on.
      googlePayPromise = reactPromise
      val mCurrentActivity = currentActivity ?: run {
        reactPromise.reject("Failed to find current activity")
        return
      }
      val googlePayIntent = Intent(reactApplicationContext, GooglePayActivity::class.java)
      // The price string is passed through unchanged, under the key authorizationPrice, for
      // GooglePayActivity.
      googlePayIntent.putExtra("authorizationPrice", paymentInfo.getString("authorizationPrice"))
      mCurrentActivity.startActivityForResult(googlePayIntent, GOOGLE_PAY_REQUEST)
    } catch (e: IOException) {
      reactPromise.reject("Failed to tokenize platform payment")
    }
  }

  companion object {
    /**
     * The request code matched in onActivityResult; results carrying any other code are ignored.
     */
    const val GOOGLE_PAY_REQUEST = 1
  }
}
