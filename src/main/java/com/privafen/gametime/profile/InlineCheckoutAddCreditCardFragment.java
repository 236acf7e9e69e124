/*
 * Shows the inline-checkout screen where a user who is not logged in types or scans a credit card
 * and then confirms payment for a listing. onCreate reads the arguments set by newInstance, and
 * onViewCreated styles the views. Between onResume and onPause the injected presenter listens for
 * completed card entry. The presenter calls back through the InlineCheckoutAddCreditCardView
 * methods, such as showCard, setLoading, showCardAdded, showErrorMessage and clearForm. A scan
 * through the card.io activity returns through onActivityResult and also ends in showCard. The
 * hosting activity must implement PurchaseFlowHandlerInterface: it is marked as processing once
 * the activity is created and is asked to finish the purchase when a card is added.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardPresenterImpl;
import com.privafen.gametime.purchaseFlow.inlineCheckout.InlineCheckoutAddCreditCardView;
import com.privafen.gametime.purchaseFlow.inlineCheckout.PurchaseFlowHandlerInterface;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Card;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.paymentkit.util.ViewUtils;
import com.paymentkit.views.FieldHolder;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class InlineCheckoutAddCreditCardFragment extends BaseFragment implements InlineCheckoutAddCreditCardView {

    private static final String TAG = InlineCheckoutAddCreditCardFragment.class.getSimpleName();
    @Inject
    TeamColors teamColors;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    InlineCheckoutAddCreditCardPresenterImpl presenter;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    SpinnerProgressDialog spinnerProgressDialog;

    @Inject
    SnackbarCallback snackbarCallback;

    @Inject
    GTPurchaseStore purchaseStore;

    @Inject
    UserState userState;

    /**
     * The view fields are set by the view binder in onCreateView and nulled in onDestroyView, so
     * they are only valid between those two calls.
     */
    @Bind(R.id.login_header_text)
    GametimeTextView loginHeaderText;

    @Bind(R.id.credit_card_field_holder)
    FieldHolder creditCardFieldHolder;

    @Bind(R.id.scan_card_button)
    LinearLayout scanCardButton;

    @Bind(R.id.inline_add_credit_header_image)
    ImageView headerImage;

    @Bind(R.id.event_teams_text)
    GametimeTextView eventTeamsText;

    @Bind(R.id.event_date_text)
    GametimeTextView eventDateText;

    @Bind(R.id.id_continue_purchase_flow_button)
    GametimeTextView continueButton;

    @Bind(R.id.ticket_info_layout)
    RelativeLayout ticketInfoLayout;

    @Bind(R.id.continue_button_layout)
    LinearLayout continueButtonLayout;

    @Bind(R.id.braintree_icon)
    ImageView braintreeIcon;

    /**
     * Request code passed to startActivityForResult for the card scanner; onActivityResult
     * compares against it to recognise the scanner's result.
     */
    private static final int RC_SCAN_CARD = 4321;
    /**
     * Set in onAttach from the host context; used to mark processing in onActivityCreated and to
     * finish the purchase in showCardAdded.
     */
    private PurchaseFlowHandlerInterface purchaseFlowHandler;
    private Listing listing;
    private int ticketQuantity;
    private int amountToPay;
    /**
     * Holds the card last passed to showCard, which comes either from the scanner or from the
     * presenter. It is handed to the presenter when a user who is not logged in taps continue.
     */
    private Card card;
    /**
     * Becomes true only after a scan produces a usable expiry, and is passed to presenter.addCard
     * together with the card.
     */
    private boolean cardScanned = false;

    /**
     * Puts the listing, quantity, amount and error flag into the argument bundle, which Android
     * keeps when it recreates the fragment. A true creditCardError makes onViewCreated show a
     * retry snackbar.
     */
    public static InlineCheckoutAddCreditCardFragment newInstance(Listing listing, int ticketQuantity, boolean creditCardError, int amountToPay) {
        InlineCheckoutAddCreditCardFragment fragment = new InlineCheckoutAddCreditCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("selectedListing", listing);
        args.putInt("ticketQuantity", ticketQuantity);
        args.putInt("amountToPay", amountToPay);
        args.putBoolean("creditCardError", creditCardError);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listing stays null and ticketQuantity and amountToPay stay 0.
        if (getArguments() != null) {
            listing = getArguments().getParcelable("selectedListing");
            ticketQuantity = getArguments().getInt("ticketQuantity");
            amountToPay = getArguments().getInt("amountToPay");
        }
    }

    @Override
    public String getActionBarTitle() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails as soon as the fragment is attached to a host that lacks the
            // interface, and the exception is rethrown with a message that names the context.
            purchaseFlowHandler = (PurchaseFlowHandlerInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement PurchaseFlowHandlerInterface");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inline_checkout_add_credit_card, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Index 0 of getCompoundDrawables is the left drawable, which may be absent, hence the
        // null check; when present it is tinted with the team's primary colour.
        Drawable compoundDrawable = loginHeaderText.getCompoundDrawables()[0];
        if (compoundDrawable != null) {
            compoundDrawable.setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
        if (listing != null) {
            // Picasso loads the header image asynchronously and shows the loading placeholder
            // until it arrives.
            Picasso.with(getActivity()).load(listing.getImageUrl2x()).placeholder(R.drawable.loading_image).into(headerImage);
        }
        scanCardButton.getBackground().setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        EditText editText = ButterKnife.findById(creditCardFieldHolder, R.id.credit_card_no);
        editText.setHint(R.string.enter_card_manually);

        // Request focus on the credit card field and pop up the keyboard.
        editText.requestFocus();
        // toggleSoftInput switches the keyboard's state; the SHOW_IMPLICIT flag asks for a show
        // that is not forced.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // IME_ACTION_GO gives the keyboard a Go action key while the card number field has focus.
        editText.setImeOptions(EditorInfo.IME_ACTION_GO);

        creditCardFieldHolder.getBackground().setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        continueButtonLayout.getBackground().setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        // This runs only when newInstance was given creditCardError as true. The keyboard is
        // hidden first, and the snackbar's retry action reloads the saved cards through
        // refreshCards.
        if (getArguments() != null && getArguments().getBoolean("creditCardError", false)) {
            ViewUtils.hideSoftKeyboard(getActivity());
            snackbarCallback.showMessageWithAction(R.string.failed_to_refresh_credit_cards, R.string.retry, teamColors.getSecondaryColor(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClicked(v);
                }
            });
        }

    }

    private void onRetryClicked(View v) {
        refreshCards();
    }

    /**
     * The subscription is kept in the inherited subscriptions collection. The raw Action1
     * callbacks cast the emitted item to a list of cards and the error to Throwable.
     */
    private void refreshCards() {
        subscriptions.add(purchaseStore.getCards().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCardsRefreshed((List<Card>) o);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onRefreshError((Throwable) o);
            }
        }));
    }

    private void onCardsRefreshed(List<Card> cards) {
        Log.d(TAG, "Refreshed cards");
        // The refreshed list is not used. Only the login state decides the outcome: if the user is
        // logged in by now, the activity is finished.
        if (userState.isLoggedIn()) {
            getActivity().finish();
        }
    }

    private static void onRefreshError(Throwable e) {
        GTError error = (GTError) e;
        // Error code 1 is logged as a warning that no cards were found; any other code is logged
        // together with the error's message.
        if (error.code == 1) {
            Log.w(TAG, "No cards found");
        } else {
            Log.d(TAG, String.format("Refreshing cards failed. Error code: %d, Message: %s", error.code, error.getMessage()));
        }
    }

    @OnClick(R.id.continue_button_layout)
    public void onPurchaseClicked() {
        analyticsManager.logEvent("IL purchase tapped").send();
        // The second event records the listing and whether the current event had already started
        // when the purchase was attempted.
        analyticsManager.logEvent("Purchase attempt").addListing(listing).addParam("PurchaseAfterStart", userState.getCurrentEvent().hasStarted()).send();

        // User is logged in
        if (userState.isLoggedIn()) {
            showCardAdded();
        } else {
            presenter.addCard(card, cardScanned);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //if the user is logged in we should finish the activity
        if (userState.isLoggedIn()) {
            getActivity().finish();

        } else {
            creditCardFieldHolder.setCardCompletedListener(presenter);
            analyticsManager.logEvent("IL CC viewed").send();
            ViewUtils.hideSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the listener means the presenter receives card completions only while the
        // fragment is resumed.
        creditCardFieldHolder.setCardCompletedListener(null);
    }

    @OnClick(R.id.scan_card_button)
    public void onScanCardClicked() {
        // The scanner is told to require expiry and CVV as well as the number, so a successful
        // result carries all three.
        Intent intent = new Intent(getActivity(), CardIOActivity.class)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);

        startActivityForResult(intent, RC_SCAN_CARD);
        analyticsManager.logEvent("Scan card clicked").addParam("scanCardFrom", "inlineLogin").send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d(TAG, String.format("onActivityResult: requestCode = %d resultCode = %d", requestCode, resultCode));
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SCAN_CARD) {

            // A missing intent or a missing scan-result extra, as when the scan is cancelled, ends
            // handling here and leaves the form unchanged.
            if (data == null || !data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                Log.d(TAG, "Scan card canceled");
                return;
            }

            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            // The last argument is the final four digits; for a 16-digit number it is
            // substring(12), the characters at positions 12 to 15.
            Card card = new Card(scanResult.cardNumber, scanResult.expiryMonth,
                    scanResult.expiryYear, scanResult.cvv, scanResult.cardNumber.substring(scanResult.cardNumber.length() - 4));

            String expiry = Utils.formatExpiry(scanResult.expiryMonth, scanResult.expiryYear);
            // If the formatted expiry is shorter than four characters, an error snackbar is shown
            // and nothing else changes. Otherwise the scanned values fill the field holder,
            // cardScanned is set and the card is shown.
            if (expiry.length() >= 4) {
                this.cardScanned = true;
                creditCardFieldHolder.setFieldInputs(scanResult.cardNumber, expiry, scanResult.cvv);
                showCard(card);
            } else {
                snackbarCallback.showErrorMessage(R.string.card_invalid_entry);
            }
        }
    }

    @Override
    public void showCard(Card card) {
        this.card = card;
        showTicketDetails();
        ticketInfoLayout.setVisibility(View.VISIBLE);
        continueButtonLayout.setVisibility(View.VISIBLE);
        braintreeIcon.setVisibility(View.GONE);
        scanCardButton.setVisibility(View.GONE);
        loginHeaderText.setText(R.string.confirm_purchase);
        analyticsManager.logEvent("IL ready for transaction").send();
    }

    @Override
    public void trackSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The null check covers calls made before injection has set the dialog.
        if (spinnerProgressDialog != null) {
            if (isLoading) {
                spinnerProgressDialog.showProgress(R.string.loading);
            } else {
                spinnerProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showCardAdded() {
        // The purchase is only finished while the fragment is resumed, so a callback that arrives
        // while the fragment is paused or stopped does not tell the host to finish.
        if (isResumed()) {
            purchaseFlowHandler.finishPurchase();
        }
    }

    /**
     * The raw message is logged as an error event and then shown in a snackbar. showErrorMessage
     * comes through here after resolving its string resource.
     */
    public void showCardAddError(String message) {
        analyticsManager.logErrorEvent("Credit card add error").addParam("Error", message).send();
        snackbarCallback.showErrorText(message);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        showCardAddError(getString(messageResId));
    }

    @Override
    public void clearForm() {
        ticketInfoLayout.setVisibility(View.GONE);
        continueButtonLayout.setVisibility(View.GONE);
        scanCardButton.setVisibility(View.VISIBLE);
        loginHeaderText.setText(R.string.how_do_you_pay);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onAttach, so purchaseFlowHandler is already set when the host is marked
        // as processing.
        purchaseFlowHandler.setProcessing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the view binder, because the fragment object can
        // outlive its view.
        ButterKnife.unbind(this);
    }

    private void showTicketDetails() {
        // This is reached only through showCard and needs a non-null listing. The date uses the
        // pattern EEEE, MMMM d, which gives weekday, month name and day, and the TBD flag is
        // passed on to the formatter.
        Event event = listing.getEvent();

        eventTeamsText.setTextColor(teamColors.getPrimaryColor());
        eventTeamsText.setText(event.getDetailHeadline());

        String datetime = Dates.formatDate(event.getDatetimeLocal(), "EEEE, MMMM d", event.isDatetimeTbd());
        // getQuantityString picks the plural form from ticketQuantity and also formats the number
        // in, so a quantity of 1 and a quantity of 3 can yield different wording.
        String tickets = getResources().getQuantityString(R.plurals.tickets, ticketQuantity, ticketQuantity);
        eventDateText.setText(getString(R.string.ticket_details, tickets, datetime));
        continueButton.setText(getResources().getString(R.string.listing_pay_gametime, getPriceText()));
    }

    private String getPriceText() {
        String currency = listing.getEvent().getCurrencyShortName();
        // An empty currency short name selects the plain price string; otherwise the string that
        // also shows the currency is used. Both receive amountToPay as a whole number.
        return TextUtils.isEmpty(currency)
                ? getResources().getString(R.string.ticket_price, amountToPay)
                : getResources().getString(R.string.ticket_price_with_currency, amountToPay, currency);
    }

    @Override
    protected Object getInjector() {
        return new Module(this);
    }

    /**
     * This module extends the graph built from ActivityModule and lists only this fragment as an
     * injection target.
     */
    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = {InlineCheckoutAddCreditCardFragment.class}
    )
    static class Module {
        private final InlineCheckoutAddCreditCardFragment fragment;

        public Module(InlineCheckoutAddCreditCardFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Provides
        InlineCheckoutAddCreditCardView provideView() {
            return fragment;
        }
    }
}
