/*
 * Drives the add-card screen and the Braintree round trip. onCreateView wires the renderer's card,
 * clear and manual-entry streams into subscriptions, and the last entered card is kept in card.
 * addCard validates that card, shows the spinner and starts tokenization with this fragment as
 * listener. The nonce and error callbacks remove the listener again. Only a successful cloud-store
 * save dismisses the spinner and pops the back stack.
 */
package com.privafen.gametime.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Card;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Adds a card to the account from the saved-cards list: AddCardView takes the card, Braintree turns it
 * into a nonce, the nonce is saved as the default card and the list comes back.
 */
public class AddCardFragment extends BaseFragment implements PaymentMethodNonceCreatedListener, BraintreeErrorListener {

    @Inject BraintreeFragment braintreeFragment;
    @Inject GTCloudStore cloudStore;
    @Inject User user;
    @Inject SnackbarCallback snackbarCallback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;

    AddCardRenderer renderer;
    private Card card;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_card, container, false);
        // The root of fragment_add_card must be an AddCardView, or this cast throws
        // ClassCastException.
        renderer = (AddCardView) view;
        renderer.initViews();
        // The button stays hidden until a card arrives; onCardEntered then keeps it visible
        // exactly while card is non-null.
        renderer.setAddCardButtonVisible(false);
        subscriptions.add(renderer.cardChanges().subscribe(this::onCardEntered));
        subscriptions.add(renderer.cardClearClicks().subscribe(none -> onCardEntered(null)));
        subscriptions.add(renderer.manualEntryClicks().subscribe(click -> addCard()));
        return view;
    }

    private void onCardEntered(Card card) {
        this.card = card;
        renderer.setAddCardButtonVisible(card != null);
    }

    void addCard() {
        // A null or invalid card shows a validation error before the spinner appears, so there is
        // nothing to dismiss on this path.
        if (card == null || !renderer.isCardValid()) {
            snackbarCallback.showErrorMessage(R.string.card_failed_validation);
            return;
        }
        // The spinner is shown before the Braintree check so that the onError call below has a
        // spinner to dismiss.
        spinnerProgressDialog.showProgress(R.string.spinner_processing);
        // Without a tokenization key there is no Braintree client, and the card can't be sent.
        if (braintreeFragment == null) {
            onError(null);
            return;
        }
        // The listener is added before tokenize so that the nonce or the error reaches this
        // fragment.
        braintreeFragment.addListener(this);
        com.braintreepayments.api.Card.tokenize(braintreeFragment, new CardBuilder()
                .cardNumber(card.getNumber())
                .expirationDate(card.getExpirationDate())
                .cvv(card.getCvc()));
    }

    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        braintreeFragment.removeListener(this);
        // observeOn puts the spinner dismissal and the back-stack pop on the main thread. A failed
        // save shows the same message as a Braintree failure.
        subscriptions.add(cloudStore.addCard(user.getObjectId(), user.getSessionToken(), paymentMethodNonce.getNonce(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCardAdded(), error -> onError(null)));
    }

    private void onCardAdded() {
        spinnerProgressDialog.dismiss();
        fragmentManager.popBackStack();
    }

    @Override
    public void onError(Exception error) {
        // braintreeFragment can be null here when addCard took the path with no Braintree client.
        if (braintreeFragment != null) {
            braintreeFragment.removeListener(this);
        }
        spinnerProgressDialog.dismiss();
        snackbarCallback.showErrorMessage(R.string.card_failed_braintree_1);
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.profile_billing);
    }
}
