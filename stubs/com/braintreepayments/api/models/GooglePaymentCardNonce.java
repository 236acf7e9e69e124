// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the nonce of a Google Pay card, with the payer's email.
package com.braintreepayments.api.models;

public class GooglePaymentCardNonce extends PaymentMethodNonce {
    private String mEmail;

    public String getEmail() {
        return mEmail;
    }
}
