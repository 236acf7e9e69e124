// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): Google Pay needs Play services and a wallet, neither of which is here: it is never ready, and a
// payment request is cancelled.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.models.GooglePaymentRequest;

public class GooglePayment {
    /** The request code Google Pay results come back under. */
    static final int GOOGLE_PAYMENT_REQUEST_CODE = 13593;

    private GooglePayment() {
    }

    public static void isReadyToPay(BraintreeFragment fragment, BraintreeResponseListener<Boolean> listener) {
        listener.onResponse(false);
    }

    public static void requestPayment(BraintreeFragment fragment, GooglePaymentRequest request) {
        fragment.postCancelCallback(GOOGLE_PAYMENT_REQUEST_CODE);
    }
}
