/*
 * Shows a resale listing of purchased tickets and lets the user withdraw it from sale. The
 * transaction and listing ids arrive as arguments; onCreateView then takes the listing from the
 * data store's cache or fetches it, and bindListing fills the header, seat, payout and button
 * views. A confirmed unlist deletes the listing remotely, refreshes the user's transactions and
 * replaces this screen with the selling screen. Network results are observed on the main thread
 * and held in the shared subscriptions set, and the unlistRequested flag lets onResume redo the
 * refresh when navigation was skipped while the fragment was paused.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.ResaleListing;
import com.privafen.gametime.data.ResaleTicket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.SingleViewFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class UnlistTicketsFragment extends BaseFragment {

    private final static String TAG = UnlistTicketsFragment.class.getSimpleName();

    @Inject
    AlertScheduler alertScheduler;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    GTCloudStore cloudStore;

    @Inject
    GTDataStore dataStore;

    @Inject
    User user;

    @Inject
    SpinnerProgressDialog spinnerProgressDialog;

    @Inject
    TeamColors teamColors;

    @Inject
    SnackbarCallback snackbarCallback;

    /**
     * Filled by the view binder from onCreateView until onDestroyView; null outside that window.
     */
    Button unlistButton;

    ImageView coverImageView;

    TextView sectionRowSeatTextView;

    TextView payoutPriceTextView;

    TextView payoutExplanation;

    TextView headerTitle;

    TextView headerMessage;

    /**
     * Total estimated payout over ticketCount tickets, not per ticket: the per-ticket estimate
     * times ticketCount, e.g. 50 × 3 = 150.
     */
    private int payoutLow;

    private int payoutHigh;

    /**
     * The listing quantity, or only the still-available tickets when settlement is pending; zero
     * until a listing is bound.
     */
    private int ticketCount;

    String resaleListingId;

    private String transactionId;

    /**
     * Set once the remote delete succeeds and never cleared, so every later onResume repeats the
     * transaction refresh.
     */
    boolean unlistRequested = false;

    /**
     * The ids go into the arguments Bundle so they survive the system recreating the fragment;
     * onCreate reads them back.
     */
    public static UnlistTicketsFragment newInstance(String transactionId, String resaleListingId) {
        UnlistTicketsFragment fragment = new UnlistTicketsFragment();
        Bundle args = new Bundle();
        args.putString("transactionId", transactionId);
        args.putString("resaleListingId", resaleListingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            transactionId = getArguments().getString("transactionId");
            resaleListingId = getArguments().getString("resaleListingId");
        }
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.selling_ticket);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view field references once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.unlist_tickets, container, false);
        // Views must be bound before loadListing, since a cached listing is drawn into them
        // synchronously.
        ButterKnife.bind(this, rootView);

        // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it, so
        // a fresh one is needed when the view is recreated.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.selling);
        loadListing();

        return rootView;
    }

    private void loadListing() {
        // Use the cached listing when it is the one being unlisted, otherwise fetch it
        ResaleListing listing = dataStore.getCurrentResaleListing();
        // The cache is used only when its id matches; a different cached listing, or none, falls
        // through to a network fetch behind a spinner.
        if (listing != null && listing.getListingId().equals(resaleListingId)) {
            bindListing(listing);
        } else {
            spinnerProgressDialog.showProgress(R.string.loading);
            // Results are observed on the main thread because both handlers touch views and
            // dialogs.
            subscriptions.add(cloudStore.getResaleListing(resaleListingId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> onListingLoaded(response), throwable -> onListingError(throwable))
            );
        }
    }

    private void onListingLoaded(ResaleListing listing) {
        spinnerProgressDialog.dismiss();
        bindListing(listing);
    }

    private void onListingError(Throwable throwable) {
        spinnerProgressDialog.dismiss();
        // The retry action calls loadListing, which checks the cache again before fetching.
        snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry, teamColors.getPrimaryColor(), (v) -> onRetryClicked(v));
        Log.d(TAG, "Error fetching resale listing info", throwable);
    }

    private void onRetryClicked(View v) {
        // A retry tapped after the view is gone would write into null view fields, so it is
        // ignored.
        if (getView() != null) {
            loadListing();
        }
    }

    private void bindListing(ResaleListing listing) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float deviceDensity = metrics.density;
        // Picks the image variant for the screen density; an empty URL skips loading and leaves
        // the cover view as it is.
        String imageUrl = listing.getImageUrlForDensity(deviceDensity);
        if (!TextUtils.isEmpty((CharSequence) imageUrl)) {
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.loading_image)
                    .transform(new BlurTransformation(getActivity()))
                    .into(coverImageView);
        }

        ticketCount = listing.getQuantity();
        List ticketSeats;
        // Only still-available tickets are counted and listed here, e.g. 3 of 4 remaining gives
        // ticketCount 3 and message arguments 3 and 4.
        if (listing.isSettlementPending()) {
            ticketSeats = new ArrayList<>();
            for (ResaleTicket ticket : listing.getAvailableTickets()) {
                ticketSeats.add(ticket.getSeat());
            }
            ticketCount = ticketSeats.size();
            headerTitle.setText(getResources().getQuantityString(R.plurals.tickets_remaining_resale_title, ticketCount, ticketCount));
            headerMessage.setText(getString(R.string.tickets_remaining_resale_message, ticketCount, listing.getQuantity()));
        } else {
            // The listing's ticket ids serve as the seat labels, and ticketCount stays at the full
            // quantity.
            ticketSeats = listing.getTicketIds();
            headerTitle.setText(getResources().getQuantityString(R.plurals.ticket_listed_title, ticketCount));
            headerMessage.setText(getResources().getQuantityString(R.plurals.tickets_listed_message, ticketCount));
        }
        String sectionRowString = getString(R.string.row_number, listing.getRow());
        // List.toString yields e.g. [12, 13, 14]; dropping the first and last character leaves 12,
        // 13, 14, and an empty list leaves only the seat label.
        String seatsString = String.format("%s %s", getString(R.string.seat), ticketSeats.toString().substring(1, ticketSeats.toString().length()-1));
        // Show a seat range instead of the full list for more than four seats
        if (ticketSeats.size() > 4) {
            // The range uses the first and last entries in list order, e.g. [10, 11, 12, 13, 14]
            // becomes 10-14.
            seatsString = String.format("%s %s-%s", getString(R.string.seat), ticketSeats.get(0), ticketSeats.get(ticketSeats.size()-1));
        }

        // Per-ticket estimates become totals here and are divided back in trackEvent.
        payoutLow = listing.getPriceEstimateLow() * ticketCount;
        payoutHigh = listing.getPriceEstimateHigh() * ticketCount;
        sectionRowSeatTextView.setText(String.format("%s\n%s, %s", listing.getLocationAlias(), sectionRowString, seatsString));
        payoutPriceTextView.setText(getString(R.string.payout_range, payoutLow, payoutHigh));
        payoutExplanation.setText(R.string.payout_explanation);

        int brandColor = teamColors.getPrimaryColor();

        payoutPriceTextView.setTextColor(brandColor);
        payoutExplanation.setTextColor(brandColor);

        // Tint the right-hand compound drawable
        Drawable[] drawables = payoutExplanation.getCompoundDrawables();
        // Index 2 is the right slot in left, top, right, bottom order; it is null when no drawable
        // is set there.
        Drawable infoDrawable = drawables[2];
        if(infoDrawable != null) {
            // SRC_ATOP paints the brand color only where the drawable is opaque, keeping its
            // shape.
            infoDrawable.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        }

        // This label's plural follows the full listing quantity, while the confirmation dialog
        // uses ticketCount.
        unlistButton.setText(getResources().getQuantityString(R.plurals.unlist_ticket, listing.getQuantity()));
        unlistButton.setTextColor(brandColor);

        // The button is revealed only here, after the counts and payout that the confirmation
        // reports are set.
        unlistButton.setVisibility(View.VISIBLE);

        trackEvent("Viewed unlist screen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the refresh after a delete completes while paused, showSellTickets skips navigation;
        // refreshing again here lets it run now that the fragment is resumed.
        if (unlistRequested) {
            spinnerProgressDialog.showProgress(R.string.spinner_processing);
            refreshTransactions();
        }
    }

    public void onUnlistClicked() {
        trackEvent("Clicked Unlist Tickets");
        // Button indexes follow the order added below: 0 is cancel, 1 confirms; the message plural
        // uses ticketCount with the total high payout as its argument.
        AlertFragment alert = AlertFragment.create(
                getString(R.string.are_you_sure),
                getResources().getQuantityString(R.plurals.ticket_unlist_alert_message, ticketCount, payoutHigh),
                new AlertFragment.Callback() {
                    @Override
                    public void onButtonClick(AlertFragment dialog, int which, String tag) {
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // once the activity state has been saved.
                        dialog.dismissAllowingStateLoss();
                        switch (which) {
                            case 0:
                                break;
                            case 1:
                                spinnerProgressDialog.showProgress(R.string.spinner_processing);
                                // The spinner stays up through the delete and the following
                                // refresh; each error and success handler dismisses it.
                                subscriptions.add(cloudStore.deleteResaleListing(resaleListingId)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((response) -> onUnlistResponse(response), (throwable) -> onUnlistError(throwable))
                                );
                                break;
                        }
                    }

                    @Override
                    public void onDismiss2(AlertFragment dialog, DialogInterface dialogInterface) {
                    }

                    private void onUnlistResponse(JSONObject response) {
                        // Set before the refresh so onResume can redo it if the fragment is paused
                        // when the refresh completes.
                        unlistRequested = true;
                        refreshTransactions();
                    }

                    private void onUnlistError(Throwable throwable) {
                        // The flag stays false, so the listing remains and the user can try again
                        // from this screen.
                        spinnerProgressDialog.dismiss();
                        snackbarCallback.showErrorMessage(R.string.unlist_failed);
                    }
                }
        );
        alert.setIconResource(R.drawable.ic_48_question_fill);
        alert.setTintIcon(true);
        alert.setAccentColor(teamColors.getPrimaryColor());
        alert.addButton(getString(R.string.cancel));
        alert.addButton(getResources().getQuantityString(R.plurals.unlist_ticket, ticketCount));
        alertScheduler.enqueueWithTag(alert, "unlist_tickets_alert");
    }

    private void showSellTickets() {
        // Skipped while not resumed; onResume covers that case once unlistRequested is set.
        if (isResumed()) {
            // Pops the top back-stack entry before pushing the selling screen, so Back from it
            // skips this screen.
            fragmentManager.popBackStackImmediate();
            replaceFragment(SellTicketsFragment.newInstance(transactionId, 0), SellTicketsFragment.class.getSimpleName());
        }
    }

    public void showFaq() {
        Fragment fragment = SingleViewFragment.newInstance(R.string.title_faq, R.layout.selling_pre_listing_faq);
        replaceFragment(fragment, SingleViewFragment.class.getSimpleName());
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // A commit after the state is saved throws, so the transaction is attempted only while
        // resumed; otherwise the request is dropped.
        if (isResumed()) {
            // The four animations cover enter, exit and the reversed pair played on pop; the tag
            // names both the fragment and its back-stack entry.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    final void refreshTransactions() {
        // Fetches the user's transactions with the session token; on success the stored copy is
        // replaced.
        subscriptions.add(cloudStore.getTransactions(user.getObjectId(), user.getSessionToken(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactions -> onUnlistSuccess(transactions), error -> onRefreshError(error))
        );
    }

    private void onUnlistSuccess(List transactions) {
        // Saved before navigating so later screens read the refreshed list.
        dataStore.saveTransactions(transactions);
        spinnerProgressDialog.dismiss();
        snackbarCallback.showMessage(R.string.unlist_successful);
        showSellTickets();
    }

    private void onRefreshError (Throwable error) {
        // The delete already succeeded, so a failed refresh still moves to the selling screen,
        // only without the success message.
        Log.d(TAG, "Error refreshing transactions", error);
        spinnerProgressDialog.dismiss();
        showSellTickets();
    }

    private void trackEvent(String eventName){
        // Divides the totals back to per-ticket values, e.g. 150 over 3 tickets gives 50; the zero
        // guard covers a listing with no counted tickets.
        analyticsManager.newEvent(eventName)
                .addProperty("TransactionId", transactionId)
                .addProperty("NumberOfSeats", ticketCount)
                .addProperty("PriceEstimateLow", ticketCount == 0 ? 0 : payoutLow / ticketCount)
                .addProperty("PriceEstimateHigh", ticketCount == 0 ? 0 : payoutHigh / ticketCount)
                .send();
    }
}
