// Stand-in for Braintree's Android SDK v4 (com.braintreepayments.api: card, paypal, data-collector 4.x), a
// payment service whose gateway can't be reached from here. Only the members the app's Kotlin modules call.
// A card with neither number nor CVV fails validation; any other tokenize fails because the gateway is
// unreachable, so no nonce is ever issued. PayPal checkout ends cancelled. Device data is a client-made
// correlation id, as the real collector makes it on the device.
package com.braintreepayments.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import java.util.UUID

class BraintreeClient(val context: Context, val authorization: String)

open class PaymentMethodNonce(val string: String)

class CardNonce(nonce: String) : PaymentMethodNonce(nonce)

class PayPalAccountNonce(nonce: String) : PaymentMethodNonce(nonce)

class UserCanceledException(message: String) : Exception(message)

fun interface CardTokenizeCallback {
    fun onResult(cardNonce: CardNonce?, error: Exception?)
}

class CardClient(private val braintreeClient: BraintreeClient) {
    fun tokenize(card: Card, callback: CardTokenizeCallback) {
        if (card.number.isNullOrEmpty() && card.cvv.isNullOrEmpty()) {
            callback.onResult(null, IllegalArgumentException("Credit card number is required"))
            return
        }
        callback.onResult(null, IOException("The Braintree gateway can't be reached"))
    }
}

class DataCollectorRequest(val hasUserLocationConsent: Boolean)

fun interface DataCollectorCallback {
    fun onResult(deviceData: String?, error: Exception?)
}

class DataCollector(private val braintreeClient: BraintreeClient) {
    fun collectDeviceData(context: Context, request: DataCollectorRequest, callback: DataCollectorCallback) {
        callback.onResult("{\"correlation_id\":\"${UUID.randomUUID().toString().replace("-", "")}\"}", null)
    }
}

class PayPalCheckoutRequest(val amount: String) {
    var currencyCode: String? = null
    var intent: String? = null
    var riskCorrelationId: String? = null
}

interface PayPalListener {
    fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce)
    fun onPayPalFailure(error: Exception)
}

class PayPalClient(private val activity: FragmentActivity, private val braintreeClient: BraintreeClient) {
    var listener: PayPalListener? = null

    fun tokenizePayPalAccount(activity: FragmentActivity, payPalRequest: PayPalCheckoutRequest) {
        listener?.onPayPalFailure(UserCanceledException("User canceled PayPal."))
    }
}
