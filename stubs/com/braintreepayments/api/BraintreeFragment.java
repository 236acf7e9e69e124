// Stand-in for Braintree's Android SDK v2 (com.braintreepayments.api:braintree 2.x with google-payment and
// data-collector; its PayPal, Google Pay wallet and data-collector parts are not served here, and its gateway
// can't be reached): the client an activity tokenizes through. It accepts a tokenization key in Braintree's form
// (environment_id_merchant) and rejects anything else, as the SDK does; results go to the listeners added.
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.BraintreeException;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class BraintreeFragment {
    private static final Pattern TOKENIZATION_KEY = Pattern.compile("^[a-zA-Z0-9]+_[a-zA-Z0-9]+_[a-zA-Z0-9_]+$");

    private final List<BraintreeListener> mListeners = new CopyOnWriteArrayList<>();
    private final String mAuthorization;

    private BraintreeFragment(String authorization) {
        mAuthorization = authorization;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || !TOKENIZATION_KEY.matcher(authorization).matches()) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(authorization);
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        mListeners.add(listener);
    }

    public <T extends BraintreeListener> void removeListener(T listener) {
        mListeners.remove(listener);
    }

    /**
     * The client for the Wallet API: Play services' wallet is not here, so no client is handed out
     * and the error listeners hear why.
     */
    public void getGoogleApiClient(BraintreeResponseListener<GoogleApiClient> listener) {
        postCallback(new BraintreeException("Google Play Services Wallet is not available"));
    }

    void postCallback(Exception error) {
        for (BraintreeListener listener : mListeners) {
            if (listener instanceof BraintreeErrorListener) {
                ((BraintreeErrorListener) listener).onError(error);
            }
        }
    }

    void postCancelCallback(int requestCode) {
        for (BraintreeListener listener : mListeners) {
            if (listener instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) listener).onCancel(requestCode);
            }
        }
    }
}
