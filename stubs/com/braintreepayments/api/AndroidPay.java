// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x; its Android Pay part needs the
// old Play services Wallet API, which no registry here serves, and its gateway can't be reached): Android Pay is
// not available here, so every call reports that to the fragment's error listeners and nothing is paid.
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.BraintreeException;
import com.braintreepayments.api.interfaces.TokenizationParametersListener;
import com.google.android.gms.wallet.FullWallet;

public class AndroidPay {
    private AndroidPay() {
    }

    public static void getTokenizationParameters(BraintreeFragment fragment, TokenizationParametersListener listener) {
        fragment.postCallback(new BraintreeException("Android Pay is not available"));
    }

    public static void tokenize(BraintreeFragment fragment, FullWallet wallet) {
        fragment.postCallback(new BraintreeException("Android Pay is not available"));
    }
}
