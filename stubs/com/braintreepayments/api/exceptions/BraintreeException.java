// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the base of its errors.
package com.braintreepayments.api.exceptions;

public class BraintreeException extends Exception {
    public BraintreeException(String message) {
        super(message);
    }
}
