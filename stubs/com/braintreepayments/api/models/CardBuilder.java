// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the card fields a tokenize call sends.
package com.braintreepayments.api.models;

public class CardBuilder {
    private String mCardNumber;
    private String mCvv;
    private String mExpirationDate;

    public CardBuilder cardNumber(String number) {
        mCardNumber = number;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        mCvv = cvv;
        return this;
    }

    public CardBuilder expirationDate(String expirationDate) {
        mExpirationDate = expirationDate;
        return this;
    }
}
