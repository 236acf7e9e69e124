/*
 * Shows one resale listing whose tickets did not sell: a blurred cover image, header text, event
 * details and a seat summary. newInstance puts the listing id in the arguments bundle, which
 * onCreate reads. onCreateView binds views, makes sure a live subscription holder exists and calls
 * loadListing, which reuses the data store's cached listing when its id matches and otherwise
 * fetches from the cloud store. Both paths end in showListing, which fills the views and sends a
 * viewed analytics event; a failed fetch offers a retry through the snackbar.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.ResaleListing;
import com.privafen.gametime.data.ResaleTicket;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.SingleViewFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Dates;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class UnsoldTicketsFragment extends BaseFragment {
    private static final String tag = com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment.class.getSimpleName();
    /**
     * Stays null without arguments; the cache check then fails and the cloud fetch is made with
     * null.
     */
    private String resaleListingId;

    @Inject GTDataStore dataStore;
    @Inject GTCloudStore cloudStore;
    @Inject SnackbarCallback snackbarCallback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject TeamColors teamColors;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Filled by the view binder in onCreateView and nulled by ButterKnife.unbind in onDestroyView,
     * so these are only usable while the view exists.
     */
    ImageView coverImageView;
    TextView sectionRowSeatTextView;
    TextView eventDetailsTextView;
    TextView numberOfTicketsTextView;
    TextView headerTitle;
    TextView headerMessage;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment UnsoldTicketsFragment.
     */
    public static UnsoldTicketsFragment newInstance(String resaleListingId) {
        UnsoldTicketsFragment fragment = new UnsoldTicketsFragment();
        Bundle args = new Bundle();
        args.putString("resaleListingId", resaleListingId);
        fragment.setArguments(args);
        return fragment;
    }

    public UnsoldTicketsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resaleListingId = getArguments().getString("resaleListingId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unsold_tickets_fragment, container, false);

        ButterKnife.bind(this, view);

        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so it
        // is replaced before loadListing adds the fetch.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.unsold);
        loadListing();

        return view;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.unsold);
    }


    private void loadListing() {
        //See if we have the listing cached
        ResaleListing listing = dataStore.getResaleListing();

        // A cached listing is reused only when its id matches; a missing or different listing
        // falls through to the network.
        if (listing != null && listing.getListingId().equals(resaleListingId)) {
            showListing(listing);
        } else {
            //fetch the listing from cloud
            spinnerProgressDialog.showProgress(R.string.loading);
            // Results are observed on the main thread because both handlers touch views and
            // dialogs, and the subscription joins the holder so it ends with it.
            subscriptions.add(cloudStore.getResaleListing(resaleListingId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(listing1 -> onListingLoaded(listing1), throwable -> onListingError(throwable))

            );
        }
    }


    /*package*/ void onListingLoaded(ResaleListing listing) {
        spinnerProgressDialog.dismiss();
        showListing(listing);
    }

    private void onListingError(Throwable throwable) {
        spinnerProgressDialog.dismiss();
        snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry, teamColors.getAccentColor(), this::onRetryClicked);
        Log.d(tag, "Error fetching resale listing info", throwable);
    }

    private void onRetryClicked(View view) {
        // Retry does nothing once the view is gone, because showListing writes to view fields that
        // unbind has nulled.
        if (getView() != null) {
            loadListing();
        }
    }


    private void showListing(ResaleListing listing) {
        // Load up the blurred image background
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The image URL is picked by screen density; a null or empty URL leaves the cover view
        // untouched.
        String imageUrl = listing.getImageUrlForDensity(metrics.density);
        if (!TextUtils.isEmpty((CharSequence) imageUrl)) {
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.loading_image)
                    .transform(new BlurTransformation(getActivity()))
                    .into(coverImageView);
        }

        int quantity = listing.getQuantity();
        List<String> ticketIds = new ArrayList<>();

        // With settlement pending only available tickets count: their seats are collected and
        // quantity becomes their count, so a listing of quantity 4 with 3 available tickets shows
        // 3. Otherwise the listing's ticket ids and quantity are used as given.
        if (listing.isSettlementPending()) {
            for (ResaleTicket t : listing.getAvailableTickets()) {
                ticketIds.add(t.getSeat());
            }
            quantity = ticketIds.size();
        } else {
            ticketIds = listing.getTicketIds();
        }

        headerTitle.setText(getResources().getQuantityString(R.plurals.ticket_unsold_title, quantity));
        headerMessage.setText(getResources().getQuantityString(R.plurals.ticket_unsold_message, quantity));

        String rowText = getString(R.string.row_number, listing.getRow());
        // List toString gives "[5, 6, 7]"; the substring drops the brackets, leaving the seat
        // label followed by "5, 6, 7".
        String seatText = String.format("%s %s", getString(R.string.seat), ticketIds.toString().substring(1, ticketIds.toString().length() - 1));
        // More than four seats collapse to first and last, so seats 1 through 6 read as the label
        // then "1-6"; this relies on the list being in seat order.
        if (ticketIds.size() > 4) {
            seatText = String.format("%s %s-%s", getString(R.string.seat), ticketIds.get(0), ticketIds.get(ticketIds.size() - 1));
        }

        // The TBD flag goes to the formatter together with the pattern for a day-and-month date.
        String date = Dates.formatDate(listing.getEventDateTime(), "EEEE, MMMM d", listing.isDateTbd());
        eventDetailsTextView.setText(String.format("%s\n%s\n%s", listing.getDescription(), date, listing.getLocationLabel()));
        numberOfTicketsTextView.setText(getResources().getQuantityString(R.plurals.tickets, quantity, quantity));
        // The row part appears only when the listing allows showing the row; otherwise only the
        // section alias and seats are shown.
        if (listing.isShowRow()) {
            sectionRowSeatTextView.setText(String.format("%s\n%s, %s", listing.getLocationAlias(), rowText, seatText));
        } else {
            sectionRowSeatTextView.setText(String.format("%s\n%s", listing.getLocationAlias(), seatText));
        }

        // Quantity here is the possibly reduced count from the settlement check, not always the
        // listing's own quantity.
        trackViewed("Viewed unsold screen", quantity, listing.getPriceEstimateLow(), listing.getPriceEstimateHigh());
    }

    public void showFaq() {
        // Committing a transaction after the activity has saved its state throws, so the FAQ opens
        // only while the fragment is resumed.
        if (isResumed()) {
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, SingleViewFragment.newInstance(R.string.title_faq, R.layout.unsold_tickets_faq), SingleViewFragment.class.getSimpleName())
                    .addToBackStack(SingleViewFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Sends one analytics event carrying the listing id, the seat count and both price estimates.
     */
    private void trackViewed(String event, int numberOfSeats, int priceLow, int priceHigh) {
        analyticsManager.createEvent(event)
                .put("ResaleListingId", resaleListingId)
                .put("NumberOfSeats", numberOfSeats)
                .put("PriceEstimateLow", priceLow)
                .put("PriceEstimateHigh", priceHigh)
                .send();
    }


}
