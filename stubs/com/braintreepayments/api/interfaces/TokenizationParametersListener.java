// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x; its Android Pay part needs the
// old Play services Wallet API, which no registry here serves, and its gateway can't be reached): the
// tokenization parameters of an Android Pay request.
package com.braintreepayments.api.interfaces;

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

import java.util.Collection;

public interface TokenizationParametersListener {
    void onResult(PaymentMethodTokenizationParameters parameters, Collection<Integer> allowedCardNetworks);
}
