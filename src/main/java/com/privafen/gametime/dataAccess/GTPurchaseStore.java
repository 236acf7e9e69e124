/*
 * Drives ticket purchases and the card data they depend on. purchaseTickets posts a purchase,
 * stores the returned transaction id in UserState and tells each registered
 * PurchaseUICallBackInterface. It then starts pollForPurchaseResults, which re-reads the
 * transaction on the main-thread handler with growing delays until the purchase is done, has
 * failed or runs out of retries. refreshUserCards loads the user's cards and default token into
 * GTDataStore and UserState; refreshCards and its alias methods wrap it as an RxJava 1 Observable
 * of the older card model. Every outcome is broadcast to one shared listener list.
 */
package com.privafen.gametime.dataAccess;

import android.os.Handler;
import android.util.Pair;

import com.privafen.gametime.data.model.CreditCard;
import com.privafen.gametime.data.model.PaymentVerification;
import com.privafen.gametime.data.model.PurchaseFlow;
import com.privafen.gametime.data.model.PurchaseTicketsPostData;
import com.privafen.gametime.data.model.Transaction;
import com.privafen.gametime.data.model.User;
import com.privafen.gametime.data.model.UserTransactionResponse;
import com.privafen.gametime.dataAccess.busEvents.LogOutEvent;
import com.privafen.gametime.interfaces.AsyncCallback;
import com.privafen.gametime.main.MainThread;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Subscribe;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * There is one instance per component, so every screen that injects this store shares the same
 * listener list.
 */
@Singleton
public class GTPurchaseStore {
    static final String TAG = GTPurchaseStore.class.getSimpleName();

    /**
     * After the first poll, at most this many further polls are scheduled; the eleventh call to
     * schedulePoll ends in onPollTimeout.
     */
    private static final int MAX_NUMBER_PURCHASE_POLL_RETRIES = 10;
    public static final int PURCHASE_POLL_RETRY_DELAY = 2000;
    /**
     * The delay grows linearly: retry n waits 2000 × 1.15 × n ms, which is 2300 ms for the first
     * retry and 23000 ms for the tenth.
     */
    private static final float PURCHASE_POLL_RETRY_BACKOFF_MULTIPLIER = 1.15f;

    @Inject GTDataStore dataStore;
    @Inject UserState userState;
    @Inject AnalyticsManager analyticsManager;
    @MainThread @Inject Handler handler;
    @Inject GametimeApi gametimeApi;
    @Inject User user;
    @Inject GametimeNetwork gametimeNetwork;
    @Inject ExperimentManager experimentManager;

    /**
     * The loops that walk this list run in results and poll callbacks delivered on the main
     * thread.
     */
    List<PurchaseUICallBackInterface> purchaseCallbacks = new ArrayList<>();

    @Inject
    public GTPurchaseStore() { }

    /**
     * The delay comes from the experiment, with 1000 ms as the fallback. A value outside 0 to
     * 10000 is ignored, so 15000 yields 1000, while 0 posts the first poll with no delay.
     */
    public int getPurchasePollInitialDelay() {
        int delay = 1000;
        int intDelay = experimentManager.getIntegerVariant("PurchasePollingInitialDelayMilliseconds", delay);
        if (intDelay >= 0 && intDelay <= 10000) {
            delay = intDelay;
        }
        return delay;
    }

    /**
     * Otto delivers LogOutEvent here only while this store is registered on the bus.
     */
    @Subscribe
    public void onLogOut(LogOutEvent event){
        userState.clearDefaultCard();
        dataStore.clearTransactions();
        dataStore.clearCreditCards();
        gametimeNetwork.clearCache();
    }

    public void registerForPurchaseUICallBacks(PurchaseUICallBackInterface puicbi){
        // Duplicate registrations are ignored, so each listener hears of each outcome once.
        // contains compares with equals.
        if(!purchaseCallbacks.contains(puicbi)){
            purchaseCallbacks.add(puicbi);
        }
    }

    /** The older screens' name for registerForPurchaseUICallBacks. */
    public void addCallback(PurchaseUICallBackInterface callback) {
        registerForPurchaseUICallBacks(callback);
    }

    public void removeCallback(PurchaseUICallBackInterface callback) {
        deregisterForPurchaseUICallBacks(callback);
    }

    public void deregisterForPurchaseUICallBacks(PurchaseUICallBackInterface puicbi){
        // Removing a listener that was never registered does nothing.
        if(purchaseCallbacks.contains(puicbi)){
            purchaseCallbacks.remove(puicbi);
        }
    }

    public Flowable<List<CreditCard>> refreshUserCards() {
        // A logged-out user gets an empty list with no network call, and the stored cards are left
        // unchanged.
        if (!user.isLoggedIn()) {
            return Flowable.<List<CreditCard>>just(new ArrayList<>());
        }

        // The user record supplies both the card list and the default card token, paired so that
        // the main-thread step sees them together.
        return gametimeApi.getCurrentUser(user.getId(), user.getSessionToken())
            .map(userResponse -> new Pair<>(userResponse.getUserInfo().getCardData().getCards(),
                                            userResponse.getUserInfo().getDefaultCardToken()))
            .observeOn(AndroidSchedulers.mainThread())
            .map(pair -> {
                // With no cards and no token, the stored card list is cleared and an empty
                // list is returned.
                if (pair.first.isEmpty() && TextUtils.isBlank(pair.second)) {
                    userState.clearDefaultCard();
                    dataStore.clearCreditCards();
                    return Collections.emptyList();
                }
                // This step runs on the main thread after observeOn. The fetched cards replace the
                // stored list.
                dataStore.setCreditCards(pair.first);
                // A token with cards selects that token, a token with no cards selects the fixed
                // value below, and cards with no token clear the default.
                if(!TextUtils.isBlank(pair.second) && !pair.first.isEmpty()){
                    userState.selectDefaultCard(pair.second);
                }
                else if (!TextUtils.isBlank(pair.second) && pair.first.isEmpty()){
                    userState.selectDefaultCard("ANDP"); // default card token set but no saved cards
                }
                else {
                    userState.clearDefaultCard();
                }
                return pair.first;
            });
    }

    /** The older screens' form of refreshUserCards: an RxJava 1 Observable of their cards, failing with GTErrors. */
    public rx.Observable<List<com.privafen.gametime.data.CreditCard>> refreshCards() {
        // Each subscribe starts a new refreshUserCards call. Cards come back converted by
        // olderCard, and errors are wrapped as GTError.
        return rx.Observable.create(subscriber -> {
            io.reactivex.disposables.Disposable refresh = refreshUserCards().subscribe(
                    cards -> {
                        List<com.privafen.gametime.data.CreditCard> olderCards = new ArrayList<>();
                        for (CreditCard card : cards) {
                            olderCards.add(olderCard(card));
                        }
                        // onCompleted follows the first list, so the Observable ends after one
                        // emission.
                        subscriber.onNext(olderCards);
                        subscriber.onCompleted();
                    },
                    error -> subscriber.onError(GTError.fromGenericThrowable(error)));
            // Unsubscribing from the RxJava 1 Observable disposes the RxJava 2 subscription, so a
            // late result is not delivered to it.
            subscriber.add(rx.subscriptions.Subscriptions.create(refresh::dispose));
        });
    }

    /**
     * Copies the card field by field into the older model: the six constructor values, then the
     * expired flag and the instrument type.
     */
    private static com.privafen.gametime.data.CreditCard olderCard(CreditCard card) {
        com.privafen.gametime.data.CreditCard olderCard = new com.privafen.gametime.data.CreditCard(
                card.getCardType(), card.getExpirationMonth(), card.getExpirationYear(),
                card.getLastFour(), card.getObjectId(), card.getToken());
        olderCard.setExpired(card.isExpired());
        olderCard.setPaymentInstrumentType(card.getPaymentInstrumentType());
        return olderCard;
    }

    /**
     * Same as refreshCards, as are loadCreditCards and refreshCreditCards; each subscribe triggers
     * a fresh fetch.
     */
    public rx.Observable<List<com.privafen.gametime.data.CreditCard>> getCards() {
        return refreshCards();
    }

    public rx.Observable<List<com.privafen.gametime.data.CreditCard>> loadCreditCards() {
        return refreshCards();
    }

    public rx.Observable<List<com.privafen.gametime.data.CreditCard>> refreshCreditCards() {
        return refreshCards();
    }

    /** The older screens' name for verifyUserData. */
    public void prepareUser(AsyncCallback<Void> callback) {
        verifyUserData(callback);
    }

    public void verifyUserData(AsyncCallback<Void> callback) {
        // A logged-out user returns here without any callback, so the caller gets no answer at
        // all.
        if (!user.isLoggedIn()) {
            return;
        }

        gametimeApi.getCurrentUser(user.getId(), user.getSessionToken())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userResponse -> {
                    // The response is not read: success depends only on whether UserState already
                    // holds a default card, for example one selected by refreshUserCards.
                    if (userState.hasDefaultCard()){
                        for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
                            puicbi.purchaseVerifiedInfo();
                        }
                        callback.callFinished(null);
                    }
                    else{
                        // callFailed(null) means there is no default card, while a request failure
                        // below passes a GTError.
                        callback.callFailed(null);
                    }
                },
                error -> {
                    GTError gtError = GTError.fromGenericThrowable(error);
                    Log.e(TAG, "Failed to refresh user", gtError);
                    callback.callFailed(gtError);
                }
            );
    }

    /** The older screens' purchase of a listing at its bid price, which names no split type. */
    public void purchase(int quantity, com.privafen.gametime.data.Listing listing, boolean applyCredit,
                         String postalCode, String paymentNonce, String braintreeDeviceData) {
        // Passes a null split type, so the post's type stays unset. Note that the postal code
        // moves to the last argument.
        purchaseTickets(listing.getListingId(), quantity, listing.getBidPrice(), null,
                listing.getEventId(), applyCredit, paymentNonce, braintreeDeviceData, postalCode);
    }

    public void purchaseTickets(String listingId,
                                   int quantity,
                                   int price,
                                   Integer splitType,
                                   String eventId,
                                   boolean useOutstandingCredit,
                                   String paymentNonce,
                                   String braintreeDeviceData,
                                   String postalCode) {
        String paymentToken;
        // A nonce takes precedence: the saved default card token is used only when no nonce is
        // given. If no default is set either, neither value is sent.
        if (TextUtils.isBlank(paymentNonce)){
            paymentToken = userState.getDefaultCard();
        }
        else{
            paymentToken = null;
        }
        String experimentName = experimentManager.fetchPurchaseVariant();

        PurchaseTicketsPostData postData = new PurchaseTicketsPostData();
        postData.setListingId(listingId);
        postData.setSessionToken(user.getSessionToken());
        postData.setUnitPrice(price);
        postData.setQuantity(quantity);
        postData.setApplyCredit(useOutstandingCredit);
        postData.setBraintreeDeviceData(braintreeDeviceData);
        // With no split type, the type field keeps the post data's default.
        if (splitType != null) {
            postData.setType(splitType);
        }
        postData.setEventId(eventId);

        if(!TextUtils.isBlank(paymentToken)) {
            postData.setPaymentToken(paymentToken);
        }
        if (!TextUtils.isBlank(paymentNonce)) {
            postData.setPaymentNonce(paymentNonce);
        }
        if (!TextUtils.isBlank(postalCode)) {
            // The postal code is sent as payment verification only when it is not blank.
            postData.setPaymentVerification(new PaymentVerification(postalCode));
        }
        // An empty experiment name is sent as null.
        gametimeApi.purchaseTickets(user.getId(), experimentName.isEmpty() ? null : experimentName, postData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        purchaseTicketsResponse -> {
                            String transactionId = purchaseTicketsResponse.getTransactionId();
                            // Storing the id first lets each poll fetch that single transaction
                            // instead of all of the user's transactions.
                            userState.startPurchaseFlow(transactionId);
                            Log.d(TAG, "Starting purchase flow for %s", transactionId);
                            for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
                                puicbi.purchaseReceivedTransactionId(transactionId);
                            }
                            // Polling starts only after every listener has received the
                            // transaction id.
                            pollForPurchaseResults();
                        },
                        error -> {
                            Log.e(TAG, "API returned error. So, could not get transaction_id.", error);
                            // -1 with null title, message and number means no server-supplied
                            // details; a failed poll request reports the same values.
                            purchaseFailedNoTransactionId();
                        }
                );
    }

    private void purchaseFailedNoTransactionId(){
        for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
            puicbi.purchaseFailed(-1, null, null, null);
        }
    }

    private void pollForPurchaseResults() {
        // Each purchase gets a fresh Runnable, so retryCount starts at 0, and the first run waits
        // getPurchasePollInitialDelay.
        handler.postDelayed(new Runnable() {

            AsyncCallback<Transaction> transactionCallback = new AsyncCallback<Transaction>() {
                @Override
                public void callFinished(Transaction data) {
                    Log.d(TAG, "Poll finished %s", data);
                    // A null transaction means the response held none yet, so it counts as still
                    // pending and triggers another poll.
                    if (data == null) {
                        schedulePoll();
                        return;
                    }

                    PurchaseFlow purchaseFlow = data.getPurchaseFlow();
                    boolean isDone = purchaseFlow.done();
                    boolean hasFailed = purchaseFlow.failed();

                    // The failure check comes first, so a flow that is done and failed reports its
                    // own action, title, message and contact number.
                    if (isDone && hasFailed) {
                        pollState = 4; // failed
                        onPollFailure(purchaseFlow.getResultAction(), purchaseFlow.getAlertTitle(), purchaseFlow.getAlertMessage(), purchaseFlow.getContactNumber());
                    } else if (isDone) {
                        pollState |= 1; // done
                        onPollSuccess(data);
                    } else {
                        schedulePoll();
                    }
                }

                @Override
                public void callFailed(GTError error) {
                    Log.d(TAG, "getTransactionsForUser failed", error);
                    // A request error ends polling at once, with no retry.
                    onPollFailure(-1, null, null, null);
                }
            };

            int pollState = 0;
            int retryCount = 0;

            @Override
            public void run() {
                // With no stored id, all of the user's transactions are fetched and the first
                // parsed one is taken as the result.
                String transactionId = userState.getPurchaseFlowTransactionId();
                Flowable<UserTransactionResponse> call;
                if (TextUtils.isBlank(transactionId)) {
                    call = gametimeApi.getAllTransactionsForUser("no-cache", user.getId(), user.getSessionToken(), 20181108);
                } else {
                    call = gametimeApi.getSingleTransactionsForUser("no-cache", user.getId(), transactionId, user.getSessionToken(), 20181108);
                }
                // Parsing runs on the thread the call emits on; only the callback moves to the
                // main thread, where the handler and listeners are used.
                call
                        .flatMap(response -> Flowable.just(response.parseTransactions(dataStore)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                transactions -> transactionCallback.callFinished(Flowable.fromIterable(transactions).blockingFirst(null)),
                                throwable -> {
                                    GTError error = new GTError(8, throwable.getMessage(), throwable);
                                    transactionCallback.callFailed(error);
                                }
                        );
            }

            void onPollSuccess(Transaction data) {
                // retryCount counts reschedules, so a success on the first poll logs 0.
                Log.d(TAG, String.format(Locale.US, "purchase polling was successful after %d retries", retryCount));
                analyticsManager.buildMinorEvent("Purchase polling success")
                                .addParameter("numRetries", retryCount)
                                .track();
                for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
                    puicbi.purchaseGotTickets(data);
                }
            }

            void schedulePoll() {
                Log.d(TAG, "continue polling transactions for new purchase...");
                // The count is raised before the check, so the delay below uses the new value.
                retryCount++;
                if (retryCount <= MAX_NUMBER_PURCHASE_POLL_RETRIES) {
                    // For retryCount 3 the delay is 2000 × 1.15 × 3 = 6900 ms. All ten retries add
                    // up to 126500 ms after the initial delay.
                    int delay = (int) (PURCHASE_POLL_RETRY_DELAY * PURCHASE_POLL_RETRY_BACKOFF_MULTIPLIER * retryCount);
                    // Posting this same Runnable again keeps retryCount across polls.
                    handler.postDelayed(this, delay);
                } else {
                    onPollTimeout();
                }
            }

            // Used both for a failed flow and for a failed request. Listeners get purchaseFailed
            // with whatever details the flow supplied.
            void onPollFailure(int webServiceResultAction, String title, String message, String number) {
                Log.d(TAG, String.format(Locale.US, "purchase polling failed after %d retries", retryCount));
                analyticsManager.buildMinorEvent("Purchase polling failure")
                                .addParameter("numRetries", retryCount)
                                .track();
                for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
                    puicbi.purchaseFailed(webServiceResultAction, title, message, number);
                }
            }

            // A timeout calls purchaseRetrievalTimeout rather than purchaseFailed, so listeners
            // can tell an unknown outcome apart from a failure.
            void onPollTimeout() {
                Log.d(TAG, "Timed out while trying to fetch status of a purchase");
                pollState = 4; // failed
                analyticsManager.buildMinorEvent("Purchase polling timeout")
                                .addParameter("numRetries", retryCount)
                                .track();
                for(PurchaseUICallBackInterface puicbi : purchaseCallbacks){
                    puicbi.purchaseRetrievalTimeout();
                }
            }
        }, getPurchasePollInitialDelay());
    }
}
