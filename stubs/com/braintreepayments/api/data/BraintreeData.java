// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the device data collector of an activity, for one merchant.
package com.braintreepayments.api.data;

import android.app.Activity;

public class BraintreeData {
    private final String mMerchantId;
    private final String mCollectorUrl;

    public BraintreeData(Activity activity, String merchantId, String collectorUrl) {
        mMerchantId = merchantId;
        mCollectorUrl = collectorUrl;
    }

    /** The device data sent beside a nonce: a session id made here and the merchant id. */
    public String collectDeviceData() {
        return "{\"device_session_id\":\"" + java.util.UUID.randomUUID().toString().replace("-", "")
                + "\",\"fraud_merchant_id\":\"" + mMerchantId + "\"}";
    }
}
