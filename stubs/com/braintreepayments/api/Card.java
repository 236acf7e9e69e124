// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): card tokenizing needs the Braintree gateway, which isn't here, so every attempt reports an error.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;

import java.io.IOException;

public class Card {
    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        fragment.postCallback(new IOException("The Braintree gateway can't be reached"));
    }
}
