/*
 * Shows a summary of the seats to be resold and the estimated payout range, then lists them for
 * resale when the button is tapped. The tap calls cloudStore.createResaleListing. On success the
 * user's transactions are reloaded and saved, and the resale listing id of the first listed ticket
 * decides which alert appears. A non-empty id gives the success alert, whose dismissal opens
 * UnlistTicketsFragment. An empty id, or a failed reload, gives the pending alert, whose dismissal
 * pops back past TransactionDetailFragment. Results come back through the Lambda and numbered
 * listener classes, which call the static entry points at the end of the class.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.purchasedTickets.TransactionDetailFragment;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ListTicketsFragment extends BaseFragment {
    private static final String TAG = ListTicketsFragment.class.getSimpleName();

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_TRANSACTION_ID = "transactionId";
    private static final String ARG_PRICE_ESTIMATE_LOW = "priceEstimateLow";
    private static final String ARG_PRICE_ESTIMATE_HIGH = "priceEstimateHigh";
    private static final String ARG_SEATS = "seatsList";
    private static final String ARG_TICKET_OBJECT_IDS = "ticketObjectIds";

    @Inject AnalyticsManager analyticsManager;
    @Inject AlertScheduler alertScheduler;
    @Inject GTCloudStore cloudStore;
    @Inject GTDataStore dataStore;
    @Inject User user;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject TeamColors teamColors;

    ImageView coverImageView;
    TextView sectionRowSeatTextView;
    TextView payoutPriceTextView;
    TextView payoutExplanation;
    Button listTicketButton;
    RecyclerView seatsRecyclerView;

    private String transactionId;
    private int priceEstimateLow;
    private int priceEstimateHigh;
    /**
     * Package-visible because the item decoration reads its size; every seat count in this class
     * comes from this list.
     */
    List<String> seats;

    private Ticket ticket;
    /**
     * Set once the listing request succeeds and read in onResume, so the outcome is acted on even
     * if the result arrived while the fragment was paused.
     */
    private boolean ticketsListed = false;
    /**
     * Resale listing id of the first ticket after the reload; empty or null means the listing is
     * still pending. The success alert's callback reads it.
     */
    String newTransactionId;
    private List<String> ticketObjectIds;

    public static ListTicketsFragment newInstance(String transactionId,
                                                  int priceEstimateLow,
                                                  int priceEstimateHigh,
                                                  List<String> seats,
                                                  List<String> ticketObjectIds) {

        // The casts need the caller to pass ArrayList instances; any other List type fails with
        // ClassCastException here.
        ListTicketsFragment fragment = new ListTicketsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRANSACTION_ID, transactionId);
        args.putInt(ARG_PRICE_ESTIMATE_LOW, priceEstimateLow);
        args.putInt(ARG_PRICE_ESTIMATE_HIGH, priceEstimateHigh);
        args.putStringArrayList(ARG_SEATS, (ArrayList<String>) seats);
        args.putStringArrayList(ARG_TICKET_OBJECT_IDS, (ArrayList<String>) ticketObjectIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default and seats stays null, yet onCreateView
        // and the analytics both read seats.
        if (getArguments() != null) {
            transactionId = getArguments().getString(ARG_TRANSACTION_ID);
            priceEstimateLow = getArguments().getInt(ARG_PRICE_ESTIMATE_LOW);
            priceEstimateHigh = getArguments().getInt(ARG_PRICE_ESTIMATE_HIGH);
            seats = getArguments().getStringArrayList(ARG_SEATS);
            ticketObjectIds = getArguments().getStringArrayList(ARG_TICKET_OBJECT_IDS);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_tickets_confirmation, container, false);

        ButterKnife.bind(this, view);

        // Runs after onCreate, since the event properties use seats and the price estimates.
        trackAnalytics("Viewed Summary");

        // A new set is made when there is none or the old one was unsubscribed, because an
        // unsubscribed CompositeSubscription at once unsubscribes anything added to it.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.sell_ticket);

        // Uses the first saved ticket of the transaction for cover image, colours, section and
        // row, so the data store must hold at least one ticket for transactionId.
        ticket = dataStore.getTicketsForTransaction(transactionId).get(0);

        // The team colours must be set before any getColor call below reads them.
        teamColors.setColors(ticket.getPrimaryColor(), ticket.getContrastColor());
        listTicketButton.setBackgroundColor(teamColors.getColor());
        setUpViews();

        return view;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.sell_ticket);
    }

    private void setUpViews() {
        String imageUrl = ticket.getImageUrl(getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(getActivity())
                    .load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.loading_image)
                    .transform(new BlurTransformation(getActivity()))
                    .into(coverImageView);
        }

        ListTicketsAdapter adapter =
                new ListTicketsAdapter(getActivity(), teamColors.getColor(), seats);

        seatsRecyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        seatsRecyclerView.setLayoutManager(layoutManager);
        seatsRecyclerView.addItemDecoration(new ListTicketsFragment$1(this));

        String seatsText;
        String venueOfferings;
        // List.toString gives "[12, 13, 14]", and the substring strips the brackets, leaving "12,
        // 13, 14" after the seat label.
        seatsText = String.format("%s %s", getString(R.string.seat),
                seats.toString().substring(1, seats.toString().length() - 1));

        // With more than four seats only the first and last are shown, so seats 12 to 17 read as
        // "12-17"; this relies on the list order.
        if (seats.size() > 4) {
            seatsText = String.format("%s %s-%s",
                    getString(R.string.seat), seats.get(0), seats.get(seats.size() - 1));
        }

        String section = ticket.getLocationAlias();
        String row = getString(R.string.row_number, ticket.getRow());


        // The row line appears only when the ticket allows it; otherwise the section is followed
        // straight by the seats.
        if (ticket.isShowRow()) {
            venueOfferings = String.format("%s\n%s, %s", section, row, seatsText);
        } else {
            venueOfferings = String.format("%s\n%s", section, seatsText);
        }

        sectionRowSeatTextView.setText(venueOfferings);

        payoutPriceTextView.setText(getString(R.string.payout_range, priceEstimateLow, priceEstimateHigh));


        int tint = teamColors.getColor();
        payoutPriceTextView.setTextColor(tint);
        payoutExplanation.setTextColor(tint);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is tinted to the team
        // colour like the text.
        Drawable res = payoutExplanation.getCompoundDrawables()[2];
        //noinspection ConstantConditions
        if (res != null) {
            res.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        }

        // The plural form is chosen by the seat count.
        listTicketButton.setText(getResources().getQuantityString(R.plurals.list_ticket, seats.size()));
        listTicketButton.setBackgroundColor(tint);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A result that arrived while the fragment was paused is handled here. A known listing id
        // shows the success alert again; otherwise the flow is left by popping back past
        // TransactionDetailFragment.
        if (ticketsListed) {
            if (!TextUtils.isEmpty(newTransactionId)) {
                showRelistSuccessAlert();
            } else {
                fragmentManager.popBackStack(TransactionDetailFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void listTicketButtonClicked() {
        trackAnalytics("Clicked List Tickets");
        // The spinner stays up until one of the result handlers dismisses it.
        spinnerProgressDialog.showProgress(R.string.spinner_processing);
        // Results are observed on the main thread because the handlers touch views, dialogs and
        // the fragment manager.
        Observable<JSONObject> res = cloudStore.createResaleListing(transactionId, seats)
                .observeOn(AndroidSchedulers.mainThread());
        // Kept in subscriptions so that it is released together with the other requests of this
        // fragment.
        subscriptions.add(res.subscribe(ListTicketsFragment$$Lambda$1.create(this), ListTicketsFragment$$Lambda$2.create(this)));
    }

    private void onListTicketsSuccess(JSONObject response) {
        // Set before the reload starts, so that onResume can finish the flow whichever way the
        // reload ends.
        ticketsListed = true;
        trackAnalytics("Listed Tickets Success");
        Observable<List<Transaction>> previousTickets = cloudStore.getTransactions(user.getObjectId(), user.getSessionToken(), true)
                .observeOn(AndroidSchedulers.mainThread());
        subscriptions.add(previousTickets.subscribe(ListTicketsFragment$$Lambda$3.create(this), ListTicketsFragment$$Lambda$4.create(this)));
    }

    /**
     * The saved data is searched for the first listed ticket, found by its object id within the
     * original transaction, and its resale listing id is taken from it. So ticketObjectIds must be
     * non-empty and that ticket must exist after saving.
     */
    private void onRelistedTicketsLoaded(List tickets) {
        dataStore.saveTransactions(tickets);
        newTransactionId = dataStore.getTicket(ticketObjectIds.get(0), transactionId).getResaleListingId();
        spinnerProgressDialog.dismiss();
        if (!TextUtils.isEmpty(newTransactionId)) {
            showRelistSuccessAlert();
        } else {
            showListingPendingAlert();
        }
    }

    /**
     * The listing itself went through, so a failed reload still leads to the pending alert instead
     * of an error.
     */
    private void onFetchTicketsError(Throwable e) {
        Log.d(TAG, "Error fetching tickets", e);
        spinnerProgressDialog.dismiss();
        showListingPendingAlert();
    }

    /**
     * The listing request failed; ticketsListed stays false, so onResume does nothing and the user
     * can retry.
     */
    private void onRelistError(Throwable e) {
        Log.d(TAG, "Relisting tickets failed", e);
        spinnerProgressDialog.dismiss();
        trackAnalytics("Listed Tickets Failed");
        showRelistFailedAlert();
    }

    /**
     * Unlike the pending alert, this one is enqueued even when the fragment is not resumed; its
     * dismissal leads to openUnlistTickets.
     */
    private void showRelistSuccessAlert() {
        int numberOfTickets = seats.size();
        AlertFragment alertFragment = AlertFragment.create(
                getResources().getQuantityString(R.plurals.ticket_listed_title, numberOfTickets),
                getResources().getQuantityString(R.plurals.ticket_listed_alert_message, numberOfTickets),
                new ListTicketsFragment$2(this));
        alertFragment.setIconResource(R.drawable.ic_48_check_fill);
        alertFragment.setTintIcon(true);
        alertFragment.setAccentColor(teamColors.getColor());
        alertFragment.addButton(getString(R.string.ok));
        alertScheduler.enqueueWithTag(alertFragment, "relist_success_alert");
    }

    private void showRelistFailedAlert() {
        int numberOfTickets = seats.size();
        String message = getResources().
                getQuantityString(R.plurals.ticket_not_listed_message, numberOfTickets);
        AlertFragment alertFragment =
                AlertFragment.create(
                        getResources().getQuantityString(R.plurals.ticket_not_listed_title, numberOfTickets),
                        message,
                        new ListTicketsFragment$3(this));
        alertFragment.setAccentColor(teamColors.getColor());
        alertFragment.addButton(getString(R.string.ok));
        alertScheduler.enqueueWithTag(alertFragment, "relist_failed_alert");
    }

    /**
     * Does nothing unless resumed, because it changes the back stack. It pops
     * SellTicketsFragment's entry and everything above it, then pushes the unlist screen for this
     * transaction and listing.
     */
    private void openUnlistTickets(String resaleListingId) {
        if (isResumed()) {
            fragmentManager.popBackStack(SellTicketsFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            showFragment(UnlistTicketsFragment.newInstance(transactionId, resaleListingId), UnlistTicketsFragment.class.getSimpleName());
        }
    }

    /**
     * Pushed as its own back-stack entry, so pressing back returns to this summary.
     */
    public void showFaq() {
        Fragment faqFragment = SingleViewFragment.newInstance(R.string.title_faq, R.layout.selling_pre_listing_faq);
        showFragment(faqFragment, SingleViewFragment.class.getSimpleName());
    }

    /**
     * Skipped when the fragment is not resumed. The fragment replaces the container and is pushed
     * under stackName, so a later popBackStack by that name, as openUnlistTickets does for
     * SellTicketsFragment, can find it.
     */
    private void showFragment(Fragment fragment, String stackName) {
        if (isResumed()) {
            fragmentManager.beginTransaction().
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out).
                    replace(R.id.container, fragment, stackName).addToBackStack(stackName).commit();
        }
    }

    /**
     * Skipped when not resumed; onResume then sees ticketsListed with an empty id and pops back
     * straight away.
     */
    private void showListingPendingAlert() {
        if (isResumed()) {
            AlertFragment alertFragment = AlertFragment.create(
                    getResources().getString(R.string.resale_pending_alert_title),
                    getResources().getString(R.string.resale_pending_alert_message),
                    new ListTicketsFragment$4(this));
            alertFragment.setIconResource(R.drawable.ic_48_check_fill);
            alertFragment.setTintIcon(true);
            alertFragment.setAccentColor(teamColors.getColor());
            alertFragment.addButton(getString(R.string.ok));
            alertScheduler.enqueueWithTag(alertFragment, "listing_pending_alert");
        }
    }

    /**
     * seats must be non-empty, since the per-seat prices divide by its size. Integer division
     * truncates, so a low of 250 and a high of 301 for two seats are recorded as 125 and 150.
     */
    private void trackAnalytics(String eventName) {
        int numberOfTickets = seats.size();
        analyticsManager.createEvent(eventName)
                .addProperty("TransactionId", transactionId)
                .addProperty("NumberOfSeats", numberOfTickets)
                .addProperty("PriceEstimateLow", priceEstimateLow / numberOfTickets)
                .addProperty("PriceEstimateHigh", priceEstimateHigh / numberOfTickets)
                .track();
    }

    // Entry points for the listener classes of this package, which cannot reach the private handlers.
    static void openUnlistTickets(ListTicketsFragment fragment, String resaleListingId) {
        fragment.openUnlistTickets(resaleListingId);
    }

    static void onRelistError(ListTicketsFragment fragment, Throwable e) {
        fragment.onRelistError(e);
    }

    static void onRelistedTicketsLoaded(ListTicketsFragment fragment, List tickets) {
        fragment.onRelistedTicketsLoaded(tickets);
    }

    static void onListTicketsSuccess(ListTicketsFragment fragment, JSONObject response) {
        fragment.onListTicketsSuccess(response);
    }

    static void onFetchTicketsError(ListTicketsFragment fragment, Throwable e) {
        fragment.onFetchTicketsError(e);
    }
}
