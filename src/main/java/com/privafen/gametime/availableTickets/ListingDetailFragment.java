/*
 * Shows one ticket listing in a ListingDetailView with an embedded stadium map, and runs its
 * purchase flow, including Android Pay. Setters supply the listing and index path before the
 * fragment is shown. onCreateView builds the view, onResume places the map, and the view calls
 * back into onPurchase, onShowMap and onChangeCard. Android Pay arrives as two bus events while
 * the fragment is started. A masked wallet first signs up a logged-out user or goes straight to
 * submitPayment, which requests the full wallet. The later nonce event leads to onPurchase, which
 * hands the order to the hosting activity.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.R;
import com.privafen.gametime.data.CustomerStatsHandler;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.AndroidPayNonceReceivedEvent;
import com.privafen.gametime.dataAccess.busEvents.MaskedWalletReceivedEvent;
import com.privafen.gametime.interfaces.HomeActivityFragmentCallback;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.interfaces.UserSignUpCallback;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.map.MapCoordinate;
import com.privafen.gametime.map.MapFragment;
import com.privafen.gametime.map.MapFragmentFullscreen;
import com.privafen.gametime.profile.CreditCardsFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.IndexPath;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.google.android.gms.wallet.MaskedWallet;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the detail view's item callback and as the sign-up callback for the Android Pay flow.
 */
public class ListingDetailFragment extends BaseBackHandlerFragment implements ListingDetailView.ListingDetailViewCallback, UserSignUpCallback {

    // region Member Variables
    private static final String TAG = ListingDetailFragment.class.getSimpleName();

    @Inject AnalyticsManager analyticsManager;
    @Inject BraintreeFragment braintreeFragment;
    @Inject Bus eventBus;
    @Inject CustomerStatsHandler customerStatsHandler;
    @Inject GTCloudStore cloudStore;
    @Inject GTCreditsStore creditsStore;
    @Inject GTPaymentStore paymentStore;
    @Inject PlatformData platformData;
    @Inject SnackbarCallback snackbarCallback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject User user;
    @Inject UserState userState;

    /**
     * Captured by submitPayment and read back by onAndroidPayNonceReceived, so the nonce purchase
     * uses the quantity and credit choice from when the full wallet was requested.
     */
    private boolean useCredits = false;
    private int ticketQuantity;
    private String walletBuyerName = null;
    private String walletEmail = null;
    /**
     * These stay empty until the platform-data subscriptions deliver, and they are requested only
     * for logged-out users with Android Pay available; sign-up sends whatever values are held at
     * that moment.
     */
    private String billingAddress = "";
    private String shippingAddress = "";
    private String walletCardId = null;

    private ListingDetailView detailView;
    /**
     * Set in onAttach from the hosting activity; it receives the finished order in onPurchase.
     */
    protected HomeActivityFragmentCallback homeActivityCallback;

    /**
     * Expected to be set through setListing before the view is created; when it is null,
     * onCreateView pops the fragment.
     */
    private Listing listing;
    private IndexPath indexPath;


    // endregion

    // region Listing Setters
    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public void setIndexPath(IndexPath indexPath) {
        this.indexPath = indexPath;
    }

    // endregion

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsManager.trackScreen("ListingDetailScreen");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The addresses are fetched only when a logged-out user could sign up through Android Pay;
        // errors are only logged, which leaves the addresses empty.
        if (!user.isLoggedIn() && userState.isAndroidPayAvailable()) {
            platformData.getBillingAddress()
                    .subscribe(this::setBillingAddress, this::logPlatformDataError);

            platformData.getShippingAddress()
                    .subscribe(this::setShippingAddress, this::logPlatformDataError);
        }
    }

    final void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    final void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    private void logPlatformDataError(Throwable throwable) {
        Log.e(TAG, "Platform data subscription error", throwable);
    }

    public String getPromoCode() {
        return "";
    }

    @Override
    public void onNavigateUpFragment() {
        onNavigateBackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailView = new ListingDetailView(getActivity());

        // determine whether fees are shown
        if (getArguments() != null) {
            // Hidden fees in user state override both argument flags; with no arguments neither
            // setter runs and the view keeps its defaults.
            if (userState.shouldHideFees()) {
                detailView.setShowHiddenFees(false);
                detailView.setShowFeesInfo(false);
            } else {
                detailView.setShowHiddenFees(getArguments().getBoolean("showHiddenFees"));
                detailView.setShowFeesInfo(getArguments().getBoolean("showFeesInfo"));
            }
        }
        detailView.setItemCallback(this);
        // Binds the close button found inside detailView, so it has to follow creating the view.
        ButterKnife.bind(this, detailView);

        // With no listing the fragment pops itself off the back stack but still returns the view,
        // because onCreateView must return one.
        if (listing == null) {
            closeButtonClicked();
            return detailView;
        }

        if (userState.isAndroidPayAvailable()) {
            analyticsManager.createEvent("Android Pay available").put("Logged in", user.isLoggedIn()).send();
        } else {
            analyticsManager.createEvent("Android Pay not available").put("Logged in", user.isLoggedIn()).send();
        }

        detailView.setListing(listing);
        // Records the listing id, event id and bid price in customer stats each time the view is
        // created.
        customerStatsHandler.recordListing(listing.getListingId(), listing.getEventId(), listing.getBidPrice());
        return detailView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so Android Pay events posted while the
        // fragment is stopped do not reach it.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A failed cast is rethrown with a message; the host activity must implement
            // HomeActivityFragmentCallback.
            homeActivityCallback = (HomeActivityFragmentCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The embedded map is rebuilt on every resume with a single marker for this listing;
        // commitAllowingStateLoss lets the replace go through even after state has been saved.
        ArrayList<MapCoordinate> coordinates = new ArrayList<>();
        coordinates.add(MapCoordinate.fromListing(listing, getResources(), indexPath));
        updateDetailView();

        MapFragment map = MapFragment.newInstance(listing.getEvent().getMapId());
        map.setCoordinates(coordinates);
        detailView.addMapOverlay();
        getChildFragmentManager().beginTransaction().replace(R.id.id_map_frame_layout, map)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackRequested() {
        closeButtonClicked();
    }
    // endregion

    // region ListingDetailViewCallbacks
    @Override
    public void onPurchase(int ticketQuantity, boolean useCredits, int tickesSubtotal, String nonce) {
        // When the view reports an expired-card alert, the purchase stops here and nothing is
        // handed to the activity.
        if (!detailView.showExpiredCardAlert()) {
            homeActivityCallback.onListingSelected(listing, ticketQuantity, useCredits, tickesSubtotal, nonce);

            // Purchase attempts are tracked only for logged-in users who have purchase tracking
            // enabled.
            if (user.isLoggedIn() && userState.isPurchaseTrackingEnabled()) {
                analyticsManager.createEvent("Purchase attempt").putListing(listing).put("PurchaseAfterStart", userState.getSessionInfo().isPurchaseAfterStart()).send();
            }
        }
    }

    @Override
    public void onShowMap() {
        ArrayList<MapCoordinate> coordinates = new ArrayList<>();
        coordinates.add(MapCoordinate.fromListing(listing, getResources(), indexPath));
        // The embedded map frame's top and bottom become the fullscreen map's top margin and
        // bottom inset, so the map opens over the same area.
        Pair<Integer, Integer> resizeFactors = detailView.getMapFrameTopAndBottom();
        showFullscreenMap(resizeFactors.first, resizeFactors.second, coordinates);

        analyticsManager.trackEvent("Viewed stadium map");
        analyticsManager.trackScreen("ListingMapScreen");
    }

    @Override
    public void onChangeCard() {
        showCreditCards(false);
    }

    // endregion

    // region Callbacks
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cleared so that updateDetailView can tell the view is gone.
        detailView = null;
    }
    // endregion

    // region Public API
    public void updateDetailView() {
        // A missing view is logged as a warning with a fresh Throwable, which records the caller's
        // stack instead of crashing.
        if (detailView != null) {
            detailView.refreshView();
        } else {
            Throwable t = new Throwable();
            Log.w(TAG, "Wanted to update listingDetailView but it was null!", t);
        }
    }
    // endregion

    // region Helpers
    private void showFullscreenMap(int resizeTop, int resizeBottom, List<MapCoordinate> coordinates) {
        Log.d(TAG, "displayMapFullscreen");
        // Opens only when the fragment is resumed, since committing a transaction after state is
        // saved throws IllegalStateException.
        if (!isResumed()) {
            Log.d(TAG, "Fragment is not visible. Returning from displayFullscreenMap - stadium view.");
            return;
        }

        MapFragment mapFragment = MapFragment.newInstance(listing.getEvent().getMapId());
        mapFragment.setCoordinates(coordinates);
        // The fullscreen copy uses high-resolution tiles, unlike the embedded map built in
        // onResume.
        mapFragment.hasHighResTiles = true;

        MapFragmentFullscreen mapFragmentFullscreen = new MapFragmentFullscreen();
        mapFragmentFullscreen.mapFragment = mapFragment;
        mapFragmentFullscreen.topMarginPx = resizeTop;
        mapFragmentFullscreen.bottomInset = resizeBottom;

        // Replaces the whole container and adds a back-stack entry, so Back returns to this detail
        // screen.
        fragmentManager.beginTransaction()
                .replace(R.id.container, mapFragmentFullscreen)
                .addToBackStack(MapFragmentFullscreen.class.getSimpleName())
                .commit();
    }

    private void showCreditCards(boolean showFaq) {
        String tag = CreditCardsFragment.class.getSimpleName();
        // The tag lookup keeps a repeated tap from stacking a second card list while one is
        // already shown.
        if (isResumed() && fragmentManager.findFragmentByTag(tag) == null) {
            CreditCardsFragment fragment = new CreditCardsFragment();
            if (showFaq) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ShowFaq", true);
                fragment.setArguments(bundle);
            }
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
        } else {
            Log.d(TAG, "Fragment is not visible. Returning from displayCreditCards.");
        }
    }

    public void onQuantityChanged() {
        refreshView();
    }

    public void refreshView() {
        detailView.onBackPressed();
    }

    public void closeButtonClicked() {
        fragmentManager.popBackStack();
    }
    // endregion

    // region Embedded Payments
    @Subscribe
    public void onMaskedWalletReceived(MaskedWalletReceivedEvent event) {
        MaskedWallet maskedWallet = event.maskedWallet;
        // A null wallet is ignored and no spinner is shown.
        if (maskedWallet != null) {
            spinnerProgressDialog.showProgress(R.string.spinner_processing);

            walletEmail = maskedWallet.getGoogleTransactionId();
            walletBuyerName = maskedWallet.getMerchantTransactionId();

            String androidPayEmail = maskedWallet.getEmail();
            // The first payment description is kept as the card id, which submitPayment stores in
            // user state.
            walletCardId = maskedWallet.getPaymentDescriptions()[0];

            // A logged-out user with an Android Pay email is signed up first, with this fragment
            // as the callback, and payment continues from that callback. Everyone else goes
            // straight to submitPayment, and the spinner stays up in both cases.
            if (!user.isLoggedIn() && !TextUtils.isEmpty(androidPayEmail)) {
                cloudStore.signUpWithAndroidPay(androidPayEmail, shippingAddress, billingAddress, analyticsManager.getDistinctId(), this);
            } else {
                submitPayment();
            }
        }
    }

    @Subscribe
    public void onAndroidPayNonceReceived(AndroidPayNonceReceivedEvent event) {
        // Dismisses the spinner shown when the masked wallet arrived, whatever the outcome.
        spinnerProgressDialog.dismiss();
        String nonce = event.nonce;

        // An empty nonce ends the flow with a generic purchase error.
        if (TextUtils.isEmpty(nonce)) {
            snackbarCallback.showErrorMessage(R.string.purchase_failed_message_generic);
        } else {
            analyticsManager.createEvent("Android Pay Buy").putListing(listing).send();
            // Uses the quantity and credit choice stored by submitPayment, but reads the amount
            // fresh from the view.
            onPurchase(ticketQuantity, useCredits, detailView.getAmount(), nonce);
        }
    }

    @Override
    public void onSignUpFinished() {}

    @Override
    public void onSignUpSuccess(String msg) {}

    @Override
    public void onSignUpErrorDetails(Throwable throwable, String s1, String s2) {}

    @Override
    public void onSignUpFailure(String userEmail) {
        // This callback carries the flow on after sign-up: it marks the user logged in, identifies
        // them in analytics, sends a signup event with the email argument, and then requests the
        // full wallet.
        userState.setLoggedIn(true);
        analyticsManager.identifyUser();
        analyticsManager.createSystemEvent("$signup")
                .put("Method", userEmail)
                .send();

        submitPayment();
    }

    @Override
    public void onSignUpError(Throwable t) {
        spinnerProgressDialog.dismiss();
        // Failures other than GTError map to -1 and get the default message; for example, a
        // GTError with code 203 shows the user-exists message.
        int requestStatus = t instanceof GTError ? ((GTError) t).code : -1;

        int msgId;
        switch (requestStatus) {
            case 202:
            case 203:
                msgId = R.string.android_pay_sign_up_failed_user_exists;
                break;
            case 16:
                msgId = R.string.android_pay_sign_up_failed_internet_error;
                break;
            default:
                msgId = R.string.android_pay_sign_up_failed_error;
                break;
        }
        snackbarCallback.showErrorMessage(msgId);
    }

    private void submitPayment() {
        // Clears the stored masked wallet and records the chosen card before the full-wallet
        // request.
        paymentStore.setMaskedWallet(null);
        userState.setAndroidPayCardId(walletCardId);

        useCredits = detailView.canUseCredits();
        ticketQuantity = detailView.getTicketQuantity();

        int bidPrice = listing.getBidPrice();
        // The total is quantity times bid price, and credits are subtracted only when they are
        // positive and below the total. For example, 2 tickets at 5000 with 3000 credits gives
        // 7000, while 12000 credits leaves the total at 10000 because credits covering the whole
        // amount are not applied.
        int total = ticketQuantity * bidPrice;
        if (useCredits) {
            int credits = creditsStore.getAvailableCredits();
            if (credits > 0 && credits < total) {
                total -= credits;
            }
        }
        paymentStore.requestFullWallet(total, ticketQuantity, walletBuyerName, walletEmail, braintreeFragment);
    }
    // endregion
}
