// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the data collector's environments. The collector service can't be reached from here.
package com.braintreepayments.api.data;

public enum BraintreeEnvironment {
    QA("https://assets.qa.braintreegateway.com/data/logo.htm"),
    SANDBOX("https://assets.braintreegateway.com/sandbox/data/logo.htm"),
    PRODUCTION("https://assets.braintreegateway.com/data/logo.htm");

    private final String mUrl;

    BraintreeEnvironment(String url) {
        mUrl = url;
    }

    public String getCollectorUrl() {
        return mUrl;
    }
}
