// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the one-time token a payment method is exchanged for.
package com.braintreepayments.api.models;

public abstract class PaymentMethodNonce {
    protected String mNonce;

    public String getNonce() {
        return mNonce;
    }
}
