// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): a Google Pay failure with its Play services status.
package com.braintreepayments.api.exceptions;

import com.google.android.gms.common.api.Status;

public class GooglePaymentException extends BraintreeException {
    private final Status mStatus;

    public GooglePaymentException(String message, Status status) {
        super(message);
        mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }
}
