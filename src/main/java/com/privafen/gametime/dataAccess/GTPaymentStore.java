/*
 * Runs a Google Pay request through Braintree and reports its outcome on the Otto bus.
 * googlePayClicked clears the last result, registers this object as a Braintree listener and
 * requests a payment of the given amount in US dollars. Braintree then calls back
 * onPaymentMethodNonceCreated, onError or onCancel. Each of these records what it learned in the
 * three result fields and posts the event built by produceGooglePayNonceEvent, which also detaches
 * the listener. Because that method is marked @Produce, Otto also calls it to hand the latest
 * result to a newly registered subscriber when this object is registered on the bus.
 */
package com.privafen.gametime.dataAccess;

import androidx.annotation.Nullable;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.GooglePayment;
import com.braintreepayments.api.exceptions.GooglePaymentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.GooglePaymentCardNonce;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.privafen.gametime.dataAccess.busEvents.GooglePayNonceReceivedEvent;
import com.privafen.gametime.utils.Log;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.WalletConstants;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import javax.inject.Inject;

/**
 * Implements the three Braintree listener interfaces so that one object receives the success,
 * error and cancel outcomes of the request started in googlePayClicked.
 */
public class GTPaymentStore implements BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener {
    private static final String TAG = GTPaymentStore.class.getSimpleName();
    @Inject Bus eventBus;
    @Inject @Nullable BraintreeFragment braintreeFragment;

    /**
     * These fields hold the result of the latest request. The nonce and email stay null unless a
     * Google Pay card nonce arrives, and isCanceled is set only by onCancel.
     */
    private String paymentNonce = null;
    private String emailAddress = null;
    private boolean isCanceled = false;

    @Inject
    public GTPaymentStore() {
    }

    /**
     * purchaseAmount is sent as the decimal string of the int with a final price status, so 25
     * becomes "25" in USD.
     */
    public void googlePayClicked(int purchaseAmount) {
        // Reset for each attempt so a cancel from an earlier sheet is not reported again. The
        // nonce and email fields are reset here as well.
        isCanceled = false;
        paymentNonce = null;
        emailAddress = null;
        // The listener has to be added before requestPayment so that Braintree's callbacks reach
        // this object.
        braintreeFragment.addListener(this);
        GooglePaymentRequest googlePaymentRequest = new GooglePaymentRequest()
                .transactionInfo(TransactionInfo.newBuilder()
                        .setTotalPrice(String.valueOf(purchaseAmount))
                        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                        .setCurrencyCode("USD")
                        .build());
        GooglePayment.requestPayment(braintreeFragment, googlePaymentRequest);
    }

    // Detaches from Braintree and builds the event with the latest Google Pay result.
    @Produce
    public GooglePayNonceReceivedEvent produceGooglePayNonceEvent() {
        braintreeFragment.removeListener(this);
        return new GooglePayNonceReceivedEvent(paymentNonce, emailAddress, isCanceled);
    }

    @Override
    public void onError(Exception error) {
        String message = error.getMessage();
        // A GooglePaymentException carries a status from Google Pay, and that status text replaces
        // the exception message in the log.
        if (error instanceof GooglePaymentException) {
            GooglePaymentException exception = (GooglePaymentException) error;
            message = exception.getStatus().toString();
        }
        Log.e(TAG, "Failed to get payment nonce from Braintree: " + message, error);
        // The event carries whatever the fields hold after googlePayClicked reset them: a null
        // nonce, a null email and isCanceled false.
        eventBus.post(produceGooglePayNonceEvent());
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // Nonces of any other type are ignored: nothing is posted and the listener stays attached.
        if (paymentMethodNonce instanceof  GooglePaymentCardNonce) {
            GooglePaymentCardNonce googlePaymentCardNonce = (GooglePaymentCardNonce) paymentMethodNonce;
            paymentNonce = googlePaymentCardNonce.getNonce();
            emailAddress = googlePaymentCardNonce.getEmail();
            eventBus.post(produceGooglePayNonceEvent());
        }
    }

    @Override
    public void onCancel(int requestCode) {
        // Only the flag changes here; the nonce and email keep their reset null values.
        isCanceled = true;
        eventBus.post(produceGooglePayNonceEvent());
    }
}
