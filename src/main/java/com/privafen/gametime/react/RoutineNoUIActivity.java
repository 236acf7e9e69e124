/*
 * Runs a payment step with no visible layout, reports a token through GTRoutineHandler.setToken
 * and then finishes. For a card, onCreate builds a Card from the intent extras and has Braintree
 * tokenize it, and the result arrives in onPaymentMethodNonceCreated or onError. For Google Pay,
 * it asks paymentStore to start the flow, and the nonce comes back over the event bus to
 * onGooglePayNonceReceived. An empty string is the token on every error path.
 */
package com.privafen.gametime.react;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.dataAccess.GTPaymentStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.GametimeApi;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.GooglePayNonceReceivedEvent;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Card;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RoutineNoUIActivity extends BaseActivity implements BraintreeCancelListener,
        BraintreeErrorListener, PaymentMethodNonceCreatedListener {

    /**
     * May be null, and onCreate checks it before any Braintree call.
     */
    @Inject
    @Nullable
    BraintreeFragment braintreeFragment;
    @Inject
    GametimeApi gametimeApi2;
    @Inject
    User user4;
    @Inject
    BraintreeData braintreeData;
    @Inject
    UserState userState3;
    @Inject
    GTPurchaseStore purchaseStore3;
    @Inject
    GTPaymentStore paymentStore;

    private String paymentNonce = null;
    private boolean scanCard = false;
    protected CompositeDisposable disposables2;

    @Override
    public View createLayoutView() {
        // No layout view is returned because the activity only runs logic and then finishes.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables2 = new CompositeDisposable();

        Intent intent = getIntent();

        // Without a tokenization key there is no Braintree client: the routine is answered as on a
        // Braintree error.
        if (braintreeFragment == null) {
            onError(null);
            return;
        }

        boolean isGooglePay = intent.getBooleanExtra("google", false);
        if (!isGooglePay) {
            Bundle bundle = intent.getExtras();
            String cardNumber = bundle.getString("cardNumber");
            // Month and year arrive as strings and are parsed here; a missing or non-numeric value
            // throws NumberFormatException.
            int month = Integer.parseInt(bundle.getString("month"));
            int year = Integer.parseInt(bundle.getString("year"));
            String cvv = bundle.getString("cvv");
            scanCard = bundle.getBoolean("isScanned");
            // This is the index where the last four characters start: "4111111111111111" gives 12
            // and lastFour "1111". The card number must have at least four characters.
            int selectedCardLast4Digits = cardNumber.length() - 4;
            String lastFour = cardNumber.substring(selectedCardLast4Digits);
            Card card = new Card(cardNumber, month, year, cvv, lastFour);

            CardBuilder cardBuilder = new CardBuilder()
                    .cardNumber(card.getNumber())
                    .cvv(card.getCvc())
                    .expirationDate(card.getExpirationDate());
            // The listener is registered before tokenize so that the nonce or error callback
            // reaches this activity.
            braintreeFragment.addListener(this);
            com.braintreepayments.api.Card.tokenize(braintreeFragment, cardBuilder);


        } else {
            // The price defaults to 0 cents when the extra is absent.
            int priceInCents = intent.getIntExtra("price", 0);
            paymentStore.googlePayClicked(priceInCents);
        }

    }

    /**
     * The Google Pay result arrives over the event bus. A canceled event or a blank nonce reports
     * an empty token and closes the activity.
     */
    @Subscribe
    public void onGooglePayNonceReceived(GooglePayNonceReceivedEvent googlePayNonceReceivedEvent) {

        if (googlePayNonceReceivedEvent.isCanceled()) {
            onError(null);
            return;
        }
        paymentNonce = googlePayNonceReceivedEvent.getPaymentNonce();

        // only hand a non-blank nonce to the react routine
        if (TextUtils.isBlank(paymentNonce)) {
            onError(null);
            return;
        }

        GTRoutineHandler.setToken(paymentNonce);
        finish();
    }

    @Subscribe
    @Override
    public void onCancel(int requestCode) {
        // Finishes without calling setToken, unlike the error and success paths.
        braintreeFragment.removeListener(this);
        finish();
    }

    @Override
    public void onError(Exception error) {
        // An empty token tells the routine that no nonce was produced.
        GTRoutineHandler.setToken("");
        finish();
    }


    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // The listener is removed before finishing, so this activity is no longer registered with
        // the fragment.
        braintreeFragment.removeListener(this);
        // Hands the card nonce to the routine; this is the only card path that sets a non-empty
        // token.
        GTRoutineHandler.setToken(paymentMethodNonce.getNonce());
        finish();
    }
}
