// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): what a Google Pay request asks for.
package com.braintreepayments.api.models;

import com.google.android.gms.wallet.TransactionInfo;

public class GooglePaymentRequest {
    private TransactionInfo mTransactionInfo;

    public GooglePaymentRequest transactionInfo(TransactionInfo transactionInfo) {
        mTransactionInfo = transactionInfo;
        return this;
    }
}
