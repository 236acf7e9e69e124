// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x; its Android Pay part needs the
// old Play services Wallet API, which no registry here serves, and its gateway can't be reached): the
// nonce of an Android Pay card; only a tokenized wallet makes one, so none exists here.
package com.braintreepayments.api.models;

public class AndroidPayCardNonce extends PaymentMethodNonce {
    private AndroidPayCardNonce() {
    }
}
