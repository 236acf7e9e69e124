/*
 * Turns a card the user entered into a saved payment method. addCard checks the card against the
 * stored cards and against its own validity, then asks Braintree to tokenize it while this
 * presenter is registered as the fragment's listener. The nonce Braintree returns is sent to the
 * cloud store with device data and the save flag. The returned token is stored in the user state,
 * and the stored card list is then refreshed. Each failure path turns loading off and shows an
 * error through the view, while submitCard and emitCompletion pass card-form events on to the
 * view.
 */
package com.privafen.gametime.purchaseFlow.inlineCheckout;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.data.BraintreeData;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.utils.Card;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.paymentkit.views.FieldHolder;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class InlineCheckoutAddCreditCardPresenterImpl implements BraintreeErrorListener, PaymentMethodNonceCreatedListener, FieldHolder.CardCompletedListener {
    private static final String logTag = InlineCheckoutAddCreditCardPresenterImpl.class.getSimpleName();

    @Inject
    InlineCheckoutAddCreditCardView view;
    @Inject
    GTDataStore dataStore;
    @Inject
    BraintreeData braintreeData;
    @Inject
    BraintreeFragment braintreeFragment;
    @Inject
    UserState userState;
    @Inject
    GTCloudStore cloudStore;
    @Inject
    GTPurchaseStore purchaseStore;
    @Inject
    User user;

    /**
     * Set by addCard and read later in onPaymentMethodNonceCreated, so it holds the flag from the
     * latest addCard call when the nonce arrives.
     */
    private boolean saveCard = false;

    public void addCard(Card card, boolean saveCard) {
        // Checks run in this order: a card already stored wins over an invalid one, and only an
        // invalid card with a good expiry date gets the generic validation message.
        if (card.isInCardList(dataStore.getCards())) {
            view.showErrorMessage(R.string.card_exists);
        } else if (!card.isValid()) {
            if (!card.hasValidExpiryDate()) {
                view.showErrorMessage(R.string.card_expired_message);
            } else {
                view.showErrorMessage(R.string.card_failed_validation);
            }
        } else if (braintreeFragment == null) {
            // Without a tokenization key there is no Braintree client: the card ends as a
            // Braintree error does.
            view.showErrorMessage(R.string.print_error);
        } else {
            this.saveCard = saveCard;
            CardBuilder cardBuilder = new CardBuilder()
                    .cardNumber(card.getNumber())
                    .expirationDate(card.getExpirationDate());
            // Both outcome callbacks, onError and onPaymentMethodNonceCreated, call removeListener(this) with
            // this same instance.
            braintreeFragment.addListener(this);
            com.braintreepayments.api.Card.tokenize(braintreeFragment, cardBuilder);
            // Loading is turned on only on this path; it goes off in onError, in onBraintreeError,
            // or when the card refresh ends either way.
            view.setLoading(true);
        }
    }

    @Override
    public void submitCard(String cardNumber, String expDate, String cvv, String last4Digits) {
        // cardNumber needs at least four characters for the last-four substring, and expDate and
        // cvv must parse as integers or Integer.valueOf throws NumberFormatException.
        Card card = new Card(cardNumber, Integer.valueOf(expDate) , Integer.valueOf(cvv), last4Digits, cardNumber.substring(cardNumber.length() -4));
        view.showCard(card);
    }

    @Override
    public void emitCompletion() {
        view.clearForm();
    }

    @Override
    public void onError(Exception exception) {
        braintreeFragment.removeListener(this);
        view.setLoading(false);
        view.showErrorMessage(R.string.print_error);
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        braintreeFragment.removeListener(this);
        String nonce = paymentMethodNonce.getNonce();
        view.trackSubscription(
                cloudStore.addCard(user.getObjectId(), nonce, braintreeData.collectDeviceData(), saveCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTokenResponse, this::onBraintreeError));
    }

    private void handleTokenResponse(JSONObject response) {
        try {
            // A response without a token string goes to the catch block, which shows the Braintree
            // error and returns before showCardAdded.
            String token = response.getString("token");
            userState.setCardToken(token);
            purchaseStore.refreshCards()
                    .subscribe(this::onCardsRefreshed, this::onRefreshCardsError);
        } catch (JSONException e) {
            Log.error(logTag, "Error while trying to read response for add card", e);
            onBraintreeError(e);
            return;
        }

        // Runs right after subscribing, so the view reports the card as added while the refresh
        // may still be running; loading stays on until that refresh ends.
        view.showCardAdded();
    }

    private void onCardsRefreshed(List cards) {
        view.setLoading(false);
        Log.debug(logTag, "Refreshed cards");
    }

    final void onRefreshCardsError(final Throwable error) {
        view.setLoading(false);
        // The cast expects every refresh error to be a GTError; code 1 means no stored cards and
        // is logged as information, and any other code is logged at debug level.
        GTError e = (GTError) error;
        if (e.code == 1) {
            Log.info(logTag, "No cards found");
        } else {
            Log.debug(logTag, String.format("Refreshing cards failed. Error code: %d, Message: %s", e.code, e.getMessage()));
        }
    }

    private void onBraintreeError(final Throwable error) {
        view.setLoading(false);
        view.showErrorMessage(R.string.card_failed_braintree_1);
    }
}
