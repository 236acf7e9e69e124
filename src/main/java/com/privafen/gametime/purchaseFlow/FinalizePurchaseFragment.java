/*
 * Runs the last screen of ticket checkout. onStart loads the listing, may first ask for a zip
 * code, and then beginPurchase prepares the user and hands the order to purchaseStore. From
 * onStart until onPause, this fragment is registered as the store's PurchaseUICallBackInterface.
 * Store callbacks add to a running progress total animated through the main-thread Handler and
 * update the status text. Once tickets arrive, a missing phone or email is requested before
 * onPurchaseFlowReady refreshes transactions, and outcomes reach the hosting activity through
 * flowHandler. The nested callback classes read and write this fragment's package-private fields
 * directly.
 */
package com.privafen.gametime.purchaseFlow;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apptimize.ApptimizeVar;
import com.braintreepayments.api.data.BraintreeData;
import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.model.PurchaseFlow;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTAnalyticsJsonMap;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.PurchaseUICallBackInterface;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.purchaseFlow.inlineCheckout.PurchaseFlowHandlerInterface;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.Toaster;
import com.privafen.gametime.utils.Dialer;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class FinalizePurchaseFragment extends BaseBackHandlerFragment implements PurchaseUICallBackInterface {
    /**
     * Log tag used here and by several nested callbacks.
     */
    static final String logTag = FinalizePurchaseFragment.class.getSimpleName();

    @Inject
    AlertScheduler alertScheduler;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    BraintreeData braintreeData;

    @Inject
    GTCloudStore cloudStore;

    @Inject
    GTCreditsStore creditsStore;

    @Inject
    GTDataStore dataStore;

    @Inject
    Dialer dialer;

    @Inject
    Handler mainThreadHandler;

    @Inject
    GTPurchaseStore purchaseStore;

    @Inject
    SnackbarCallback snackbarCallback;

    @Inject
    TeamColors teamColors;

    @Inject
    Toaster toaster;

    @Inject
    User user;

    @Inject
    UserState userState;

    /**
     * Bound in onCreateView and nulled in onDestroyView, so these views exist only while the
     * fragment has a view.
     */
    ProgressBar progressBar;

    TextView warningTitleTextView;

    RelativeLayout layout;

    /**
     * Taken from the host activity in onAttach; failure, cancellation and completion are all
     * reported through it.
     */
    PurchaseFlowHandlerInterface flowHandler;

    private int listingId;
    private int progress = 0;
    /**
     * Compared with startsWithin in proceedAfterTickets. 60 applies unless Apptimize supplies
     * another value in onCreate.
     */
    private int sharingWindow = 60;
    /**
     * At zero, any positive order total counts as above the trigger; for example, 2 tickets at 45
     * give 90, which is more than 0.
     */
    private int zipCodeTriggerAmount = 0;

    /**
     * Package-private because FinalizePurchaseFragment$1 reads these fields when it calls
     * purchase, and FinalizePurchaseFragment$3 writes zipCode.
     */
    Listing listing;
    int ticketQuantity;
    boolean applyCredit;
    String paymentNonce;
    String zipCode = null;
    /**
     * Set by beginPurchase and not cleared in this class, so once a purchase starts, a later
     * onStart cancels the flow instead of purchasing again.
     */
    private boolean purchaseInProgress = false;

    /**
     * These argument keys must match the ones read in onCreate, purchaseGotTickets and
     * buildPurchaseTrack.
     */
    public static FinalizePurchaseFragment newInstance(int listingIdInt, int ticketQuantity, boolean applyCredit, String nonce) {
        FinalizePurchaseFragment fragment = new FinalizePurchaseFragment();
        Bundle args = new Bundle();
        args.putInt("gametime.listing_id", listingIdInt);
        args.putInt("ticketQuantity", ticketQuantity);
        args.putBoolean("applyCredit", applyCredit);
        // A null nonce still becomes empty in onCreate, because Bundle.getString returns the
        // default for a null value; an empty nonce counts as a card payment.
        args.putString("paymentNonce", nonce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getActionBarTitle() {
        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the addCallback from onStart: pending purchase requests are cancelled, and store
        // callbacks stop reaching this fragment.
        cloudStore.cancelPurchaseRequests();
        purchaseStore.removeCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the screen on while the purchase runs.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        analyticsManager.trackScreen("PurchasingScreen");
        try {
            // Each variable falls back to its default when Apptimize has none. If a lookup throws,
            // the catch keeps what was already set, for example a fetched window and a trigger of
            // 0.
            this.sharingWindow = ((Integer) ApptimizeVar.createInteger("sharingWindow", Integer.valueOf(60)).value()).intValue();
            this.zipCodeTriggerAmount = ((Integer) ApptimizeVar.createInteger("zipCodeTriggerAmount", Integer.valueOf(0)).value()).intValue();
        } catch (Exception e) {
            Log.error(logTag, "Apptimize exception", e);
        }
        if (getArguments() != null) {
            this.listingId = getArguments().getInt("gametime.listing_id");
            this.ticketQuantity = getArguments().getInt("ticketQuantity");
            this.applyCredit = getArguments().getBoolean("applyCredit");
            this.paymentNonce = getArguments().getString("paymentNonce", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_finalize_purchase, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onNavigateBackFragment() {
    }

    @Override
    public void onNavigateUpFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement PurchaseFlowHandlerInterface; the cast failure is rethrown
            // with the activity named in the message.
            this.flowHandler = (PurchaseFlowHandlerInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implement PurchaseFlowHandlerInterface");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to this screen after a purchase began reports a cancellation rather than
        // starting a second purchase.
        if (this.purchaseInProgress) {
            this.flowHandler.onPurchaseCancelled();
            return;
        }
        this.purchaseStore.addCallback(this);
        this.listing = this.dataStore.getListingForRealId(this.listingId);
        if (this.listing == null) {
            Log.debug(logTag, "getListingsForRealID returned null for " + this.listingId);
            // A missing listing fails the flow at once with code -1, the same code used for
            // timeouts and prepareUser errors.
            purchaseFailed(-1, null, null, null);
            return;
        }
        // For example, a bid price of 45 and 3 tickets give 135, which is compared against
        // zipCodeTriggerAmount below.
        int totalPrice = this.listing.getBidPrice() * this.ticketQuantity;
        this.zipCode = this.userState.getZipCode(this.userState.getUserId());
        // Card payments above the trigger amount need a zip code first.
        if (TextUtils.isEmpty((CharSequence) this.zipCode) && TextUtils.isEmpty((CharSequence) this.paymentNonce) && totalPrice > this.zipCodeTriggerAmount) {
            // The purchase is deferred: beginPurchase runs only from the alert's dismissal, once a
            // valid zip was confirmed.
            showZipCodeAlert();
        } else {
            beginPurchase();
        }
    }

    public void beginPurchase() {
        // Set before any async work, so a restart during prepareUser is also treated as a purchase
        // in progress.
        this.purchaseInProgress = true;
        this.layout.setVisibility(View.VISIBLE);
        // The purchase itself starts only after prepareUser succeeds, inside
        // FinalizePurchaseFragment$1.
        this.purchaseStore.prepareUser(new FinalizePurchaseFragment$1(this));
    }

    public void postProgressUpdate(int amountFinalize, int durationFinalize) {
        // Posting moves the animation onto the Handler's looper, so callers on any thread can use
        // this method.
        this.mainThreadHandler.post(FinalizePurchaseFragment$$Lambda$1.create(this, amountFinalize, durationFinalize));
    }

    /**
     * Animates from the bar's current value to the new running total. Example: showFinalizing then
     * purchaseVerifiedInfo move it to 200, then 900; receiving tickets adds 200 for 1100.
     */
    final void animateProgress(int amountFinalize, int durationFinalize) {
        addProgress(amountFinalize);
        int finalProgress = getProgress();
        Log.debug(logTag, "progress: " + finalProgress);
        // With one target value, ObjectAnimator starts from the bar's current progress. The
        // duration is in milliseconds, and ProgressBar clamps values above its maximum.
        ObjectAnimator animation = ObjectAnimator.ofInt(this.progressBar, "progress", new int[]{finalProgress});
        animation.setDuration((long) durationFinalize);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    public void addProgress(int progress2) {
        // Not clamped. If the finalizing, verified, tickets and success steps each run once, the
        // total reaches 200 + 700 + 200 + 700 = 1800.
        this.progress += progress2;
    }

    public int getProgress() {
        return this.progress;
    }

    public void onPurchaseStarted() {
    }

    public void onPurchaseCleared() {
    }

    public void showFinalizing() {
        postProgressUpdate(200, 500);
        // The status text changes immediately, while the bar change waits on the Handler.
        this.warningTitleTextView.setText(getString(R.string.purchase_flow_finalizing));
    }

    @Override
    public void purchaseVerifiedInfo() {
        postProgressUpdate(700, 500);
        this.warningTitleTextView.setText(getString(R.string.purchase_flow_verified_info));
        Log.debug(logTag, "purchaseVerifiedInfo");
    }

    @Override
    public void purchaseReceivedTransactionId(String id) {
        // Sends the common purchase fields from buildPurchaseTrack plus the id that the store
        // received.
        buildPurchaseTrack("Purchase Transaction ID").put("TransactionID", id).send();
    }

    @Override
    public void purchaseGotTickets(com.privafen.gametime.data.model.Transaction result) {
        Log.debug(logTag, "purchaseGotTickets");
        postProgressUpdate(200, 500);
        Listing listing = this.dataStore.getListingForRealId(getArguments().getInt("gametime.listing_id"));
        // This quantity comes from the listing's purchasable string, not from ticketQuantity; a
        // non-numeric value throws NumberFormatException.
        int quantity = Integer.parseInt(listing.getPurchasable());
        buildPurchaseTrack("Purchase (client side)").putTransaction(result).send();
        // Example: a bid of 50, a cost of 40 and a quantity of 2 give (50 - 40) * 2 = 20.0.
        double margin = (listing.getBidPrice() - listing.getOurCost()) * ((double) quantity);
        Event event = listing.getEvent();
        this.analyticsManager.trackPurchase("Purchase (client side)", GTAnalyticsJsonMap.purchaseFlowJson(result.getPurchaseFlow()), event.getHomeTeam().getName(), event.getDetailHeadline(), event.getCategory(), quantity, listing.getBidPrice(), margin);
        this.mainThreadHandler.post(FinalizePurchaseFragment$$Lambda$2.create(this, result));
    }

    void routeAfterPurchase(com.privafen.gametime.data.model.Transaction transaction) {
        PurchaseFlow purchaseFlow = transaction.getPurchaseFlow();
        // Phone is checked before email, so a user missing both sees only the phone alert here.
        if (TextUtils.isEmpty((CharSequence) this.user.getPhone())) {
            showPhoneAlert(purchaseFlow);
        } else if (TextUtils.isEmpty((CharSequence) this.user.getEmail())) {
            showEmailAlert(purchaseFlow);
        } else {
            onPurchaseFlowReady(purchaseFlow);
        }
    }

    public void onPurchaseFlowReady(PurchaseFlow purchaseFlow) {
        if (this.applyCredit) {
            // Credits are refreshed only when credit was applied to this order.
            this.creditsStore.refreshCredits(null);
        }
        if (this.userState.isFirstPurchase()) {
            this.userState.setFirstPurchase(false);
        }
        // Result action 1 is the call-us case: transactions are saved without continuing, and the
        // alert's buttons decide what happens next.
        if (1 == purchaseFlow.getResultAction()) {
            fetchTransactions(false);
            showCallUsAlert(purchaseFlow.getAlertTitle(), purchaseFlow.getAlertMessage(), purchaseFlow.getContactNumber());
        } else {
            this.warningTitleTextView.setText(getString(R.string.purchase_flow_purchase_success));
            postProgressUpdate(700, 500);
            this.snackbarCallback.showMessage(R.string.enjoy_the_event);
            // On success, the saved transactions lead on to proceedAfterTickets and the share
            // decision.
            fetchTransactions(true);
        }
    }

    @Override
    public void purchaseRetrievalTimeout() {
        purchaseFailed(-1, null, null, null);
    }

    @Override
    public void purchaseFailed(int errorCode, String actionText, String modalText, String phoneNumber) {
        // Transactions are refreshed even on failure, but the flow never continues to the ticket
        // step from here.
        fetchTransactions(false);
        this.warningTitleTextView.setText(getString(R.string.purchase_flow_failure));
        Log.debug(logTag, "purchaseFailed " + errorCode);
        // The store's error code and texts pass through unchanged; internal failures here use -1
        // with null texts.
        this.flowHandler.onPurchaseComplete(errorCode, actionText, modalText, phoneNumber, true);
    }

    private AnalyticsManager.TrackBuilder buildPurchaseTrack(String eventName) {
        Listing listing = this.dataStore.getListingForRealId(getArguments().getInt("gametime.listing_id"));
        int quantity = Integer.parseInt(listing.getPurchasable());
        AnalyticsManager.TrackBuilder builder = this.analyticsManager.buildTrack(eventName);
        double margin = (listing.getBidPrice() - listing.getOurCost()) * ((double) quantity);
        // An empty nonce is recorded as "Credit Card" and any other as "Android Pay". Revenue is
        // bid price times quantity, for example 50 * 2 = 100.
        builder.put("PurchaseAfterStart", Boolean.valueOf(listing.getEvent().hasStarted())).put("Revenue", Integer.valueOf(listing.getBidPrice() * quantity)).put("Absolute margin", Double.valueOf(margin)).put("Payment method", TextUtils.isEmpty((CharSequence) this.paymentNonce) ? "Credit Card" : "Android Pay");
        return builder;
    }

    private void showCallUsAlert(String title, String body, String phoneNumber) {
        // Queued only while resumed; otherwise no alert is created.
        if (isResumed()) {
            AlertFragment alertFragment = AlertFragment.create(title, body, new FinalizePurchaseFragment$2(this, phoneNumber));
            alertFragment.setAccentColor(this.teamColors.getPrimaryColor());
            // Button order matters: FinalizePurchaseFragment$2 treats index 0 as call and index 1
            // as close.
            alertFragment.addButton(getString(R.string.call_us).toUpperCase());
            alertFragment.addButton(getString(R.string.close_caps));
            this.alertScheduler.enqueueWithTag(alertFragment, "call_us_alert");
        }
    }

    private void showZipCodeAlert() {
        // The tag lookup keeps a second zip alert from being queued while one is already present,
        // for instance if onStart runs again before the user answers.
        if (this.fragmentManager.findFragmentByTag("zip_code_alert") == null) {
            AlertFragment alertFragment = AlertFragment.createWithIcon(2, getString(R.string.hey_there), getString(R.string.zip_code_alert_message), new FinalizePurchaseFragment$3(this));
            alertFragment.setAccentColor(this.teamColors.getPrimaryColor());
            alertFragment.addButton(getString(R.string.dialog_ok));
            this.alertScheduler.enqueueWithTag(alertFragment, "zip_code_alert");
            this.analyticsManager.trackEvent("Viewed zip code alert");
        }
    }

    void fetchTransactions(boolean proceedAfterTickets) {
        // Results are delivered on the main thread, so the handlers may touch views and fragment
        // state. The flag travels unchanged to onTransactionsLoaded.
        this.subscriptions.add(this.cloudStore.getTransactions(this.user.getObjectId(), this.user.getSessionToken(), true).observeOn(AndroidSchedulers.mainThread()).subscribe(FinalizePurchaseFragment$$Lambda$3.create(this, proceedAfterTickets), FinalizePurchaseFragment$$Lambda$4.create(this)));
    }

    void onTransactionsLoaded(boolean proceedAfterTickets, List<Transaction> transactions) {
        storeTransactions(transactions, proceedAfterTickets);
    }

    private void storeTransactions(List<Transaction> transactions, boolean proceedAfterTickets) {
        // Saved before proceeding, because proceedAfterTickets reads the tickets back from
        // dataStore.
        this.dataStore.saveTransactions(transactions);
        if (proceedAfterTickets) {
            proceedAfterTickets();
        }
    }

    void onTransactionsError(Throwable throwable) {
        Log.error(logTag, "Failed to fetch transactions", throwable);
        // A fetch error ends the flow with a default error, whichever value the flag had.
        this.flowHandler.onPurchaseError(GTError.defaultError());
    }

    private void proceedAfterTickets() {
        boolean shouldShowShare = false;
        String transactionId = this.userState.getLastTransactionId();
        List<Ticket> tickets = this.dataStore.getTicketsForTransaction(transactionId);
        // With no tickets for the last transaction, or no fragment manager, the flow completes
        // with code 4 and shows no purchase message.
        if (tickets.isEmpty() || this.fragmentManager == null) {
            this.flowHandler.onPurchaseComplete(4, null, null, null, false);
            return;
        }
        boolean iOriginalSharer = this.userState.hasProfile() && this.userState.getProfile().isOriginalSharer();
        // Sharing is offered only to a user who is not an original sharer, holds more than one
        // ticket, and has an event (that of the first ticket) that does not start within
        // sharingWindow. For example, 3 tickets for a later event give true, and 1 ticket gives
        // false.
        if (!(iOriginalSharer || tickets.size() <= 1 || this.dataStore.getEvent(tickets.iterator().next().getEventId()).startsWithin(this.sharingWindow))) {
            shouldShowShare = true;
        }
        this.flowHandler.showPurchaseMessage(transactionId, shouldShowShare);
    }

    void showPhoneAlert(PurchaseFlow purchaseFlow) {
        // Queued only while resumed; FinalizePurchaseFragment$4 shows it again after each
        // dismissal without a valid number.
        if (isResumed()) {
            AlertFragment alertFragment = AlertFragment.createWithIcon(1, getString(R.string.hey_there), getString(R.string.phone_alert_message), new FinalizePurchaseFragment$4(this, purchaseFlow));
            alertFragment.setAccentColor(this.teamColors.getPrimaryColor());
            alertFragment.addButton(getString(R.string.dialog_ok));
            this.alertScheduler.enqueueWithTag(alertFragment, "phone_number_alert");
        }
    }

    void showEmailAlert(PurchaseFlow purchaseFlow) {
        // Queued only while resumed; FinalizePurchaseFragment$5 shows it again after each
        // dismissal without a valid address.
        if (isResumed()) {
            AlertFragment alertFragment = AlertFragment.createWithIcon(0, getString(R.string.hey_there), getString(R.string.email_alert_message), new FinalizePurchaseFragment$5(this, purchaseFlow));
            alertFragment.setAccentColor(this.teamColors.getPrimaryColor());
            alertFragment.addButton(getString(R.string.dialog_ok));
            this.alertScheduler.enqueueWithTag(alertFragment, "email_alert");
        }
    }
}
