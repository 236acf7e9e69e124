/*
 * Lets a user pick which seats of a purchased transaction to resell and shows the payout range for
 * that choice. onCreate reads the transaction id and starting ticket position from the arguments
 * that newInstance sets. onCreateView fills the seat list from the local data store, preselects
 * the starting ticket and starts loading resale pricing from the cloud store. The loaded
 * Transaction and the two selection lists are shared state. The adapter's callbacks replace the
 * lists, updatePayoutRange multiplies the per-ticket amounts by the selected count, and
 * nextClicked passes the sorted seats and totals to ListTicketsFragment.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SellingOnboardingDialog;
import com.privafen.gametime.ui.SingleViewFragment;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SellTicketsFragment extends BaseFragment implements SellingTicketsAdapter.SellingTicketsAdapterCallback {
    private static final String logTag = SellTicketsFragment.class.getSimpleName();

    /**
     * These are the argument keys that newInstance writes and onCreate reads back.
     */
    private static final String TRANSACTION_ID = "transactionId";
    private static final String TICKET_POSITION = "selectedTicketPosition";

    private String transactionId;
    /**
     * The seat labels and ticket ids are filled together, one entry per selected ticket, and both
     * lists are replaced as a pair in onSelectionChanged.
     */
    private List<String> selectedSeats = new ArrayList<>();
    private List<String> selectedTicketIds = new ArrayList<>();
    /**
     * This stays -1 until onCreate reads the real position from the arguments.
     */
    private int selectedTicketPosition = -1;
    /**
     * This stays null until resale info has loaded; updatePayoutRange and onOnboardingDismissed
     * test it to tell whether loading has succeeded.
     */
    private Transaction transaction = null;

    ImageView ticketCoverView;
    GametimeTextView payoutPrice;
    GametimeProgressBar progressBar;
    RecyclerView ticketsRecyclerView;
    Button nextButton;
    FrameLayout headerLayout;
    RelativeLayout layout;

    @Inject GTCloudStore cloudStore;
    @Inject GTDataStore dataStore;
    @Inject AlertScheduler alertScheduler;
    @Inject AnalyticsManager analyticsManager;
    @Inject SnackbarCallback snackbarCallback;
    @Inject TeamColors teamColors;
    @Inject UserState userState;

    public static SellTicketsFragment newInstance(String transactionId, int selectedTicketPosition) {
        SellTicketsFragment fragment = new SellTicketsFragment();
        Bundle args = new Bundle();
        args.putString(TRANSACTION_ID, transactionId);
        args.putInt(TICKET_POSITION, selectedTicketPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Without arguments, transactionId stays null and the position stays -1.
        if (getArguments() != null) {
            transactionId = getArguments().getString(TRANSACTION_ID);
            selectedTicketPosition = getArguments().getInt(TICKET_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sell_tickets_fragment, container, false);
        ButterKnife.bind(this, view);

        // subscriptions is inherited from BaseFragment. A new CompositeSubscription is needed once
        // the old one is unsubscribed, because an unsubscribed composite immediately unsubscribes
        // anything added to it.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.sell_ticket);

        // Only the spinner shows until onTransactionLoaded reveals the header and the list.
        progressBar.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);
        ticketsRecyclerView.setVisibility(View.GONE);

        List<Ticket> tickets = dataStore.getTicketsForTransaction(transactionId);
        // The position indexes this transaction's ticket list; the chosen ticket supplies the
        // cover image, the team colors and the initial selection.
        Ticket ticket = tickets.get(selectedTicketPosition);

        String coverImageUrl = ticket.getImageUrl(getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(coverImageUrl)) {
            Picasso.with(getActivity())
                    .load(coverImageUrl)
                    .fit()
                    .placeholder(R.drawable.loading_image)
                    .transform(new BlurTransformation(getActivity()))
                    .into(ticketCoverView);
        }

        // The guard keeps a selection that survived a view rebuild, such as a return from the back
        // stack, from getting the starting ticket added a second time.
        if (selectedSeats.isEmpty()) {
            selectedSeats.add(ticket.getSeat());
            selectedTicketIds.add(ticket.getObjectId());
        }

        ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the current selection lists, plus this fragment as the target for
        // onSelectionChanged and onSelectionLimitReached.
        ticketsRecyclerView.setAdapter(new SellingTicketsAdapter(getActivity(), tickets, dataStore.getTicketInfo(tickets), selectedSeats, selectedTicketIds, this));

        // The team colors must be set from the ticket before the accent color is read; the Next
        // button, the retry snackbar and the limit alert all use that color.
        teamColors.setColors(ticket.getPrimaryColor(), ticket.getContrastColor());
        int accentColor = teamColors.getAccentColor();
        nextButton.setBackgroundColor(accentColor);

        loadResaleInfo();

        return view;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.select_seats);
    }

    private void loadResaleInfo() {
        // Results are delivered on the main thread because both handlers update views.
        subscriptions.add(cloudStore.getNewResaleInfo(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTransactionLoaded, this::onLoadError));
    }

    private void onTransactionLoaded(Transaction result) {
        // The result is stored before the isResumed check, so a result that arrives while the
        // fragment is not resumed is kept, and dismissing the onboarding dialog will not reload
        // it.
        transaction = result;

        if (!isResumed()) {
            Log.d(logTag, "Yay! Didn't crash because of isResumed check", new Throwable());
            return;
        }

        // Onboarding is shown on top of the loaded data; the payout and list below still appear.
        if (userState.shouldShowSellingOnboarding()) {
            showOnboardingDialog();
        }

        updatePayoutRange();

        progressBar.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);
        ticketsRecyclerView.setVisibility(View.VISIBLE);
        layout.setBackgroundColor(Color.WHITE);
    }

    private void onLoadError(Throwable error) {
        Log.d(logTag, "Retrieving resale info failed", error);
        progressBar.setVisibility(View.GONE);

        // When onboarding is due it replaces the retry snackbar; dismissing it then retries
        // through onOnboardingDismissed, because transaction is still null.
        if (userState.shouldShowSellingOnboarding()) {
            showOnboardingDialog();
        } else {
            snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry, teamColors.getAccentColor(), this::onRetryClicked);
        }
    }

    private void onRetryClicked(View view) {
        // The retry is ignored once the view is gone, since the load handlers update views.
        if (getView() != null) {
            loadResaleInfo();
        }
    }

    private void showOnboardingDialog() {
        SellingOnboardingDialog dialog = SellingOnboardingDialog.newInstance(transactionId);
        dialog.setOnDismissListener(this::onOnboardingDismissed);
        dialog.show(fragmentManager, SellingOnboardingDialog.class.getSimpleName());
    }

    private void onOnboardingDismissed(DialogInterface dialog) {
        // The load is repeated only if the earlier attempt failed; after a success the data is
        // already on screen.
        if (transaction == null) {
            progressBar.setVisibility(View.VISIBLE);
            loadResaleInfo();
        }
    }

    private void updatePayoutRange() {
        // Example: with 2500 fee cents and 3000 total cents per ticket, three selected seats give
        // 7500 and 9000 for the payout_range string.
        int quantity = selectedSeats.size();

        if (transaction != null) {
            payoutPrice.setText(getString(R.string.payout_range,
                    transaction.getFeeCents() * quantity,
                    transaction.getTotalCents() * quantity));

            // The Next button is hidden whenever the selection becomes empty and shown again once
            // a seat is picked.
            nextButton.setVisibility(quantity == 0 ? View.GONE : View.VISIBLE);

            // The event carries the per-ticket amounts, not the quantity-scaled ones shown above,
            // and it fires on every selection change after loading.
            trackSelectSeatsEvent("Viewed Select Seats", transaction.getFeeCents(),
                    transaction.getTotalCents());
        }
    }

    @Override
    public void onSelectionChanged(List<String> selectedSeats, List<String> selectedTicketIds) {
        // The fragment adopts the adapter's lists, so the sort in nextClicked acts on these.
        this.selectedSeats = selectedSeats;
        this.selectedTicketIds = selectedTicketIds;
        updatePayoutRange();
    }

    @Override
    public void onSelectionLimitReached() {
        AlertFragment alertFragment = AlertFragment.create(
                getString(R.string.ticket_next_each_other_title),
                getString(R.string.ticket_next_each_other_message),
                new AlertFragment.Callback() {
                    @Override
                    public void onButtonClick(AlertFragment alert, int index, String tag) {
                        alert.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onDismiss2(AlertFragment alertFragment, DialogInterface dialog) {
                    }
                });

        alertFragment.setAccentColor(teamColors.getAccentColor());
        alertFragment.addButton(getString(R.string.ok));
        // The alert goes through the scheduler with a fixed tag instead of being shown directly.
        alertScheduler.enqueueWithTag(alertFragment, "selling_seats_next_alert");
    }

    public void nextClicked() {
        // The isResumed check avoids committing a fragment transaction after state may have been
        // saved, which commit rejects with an exception.
        if (isResumed()) {
            // The seat labels are sorted in place with compareSeats before they are passed to
            // ListTicketsFragment.
            Collections.sort(selectedSeats, (a, b) -> SellTicketsFragment.compareSeats(a, b));

            int quantity = selectedSeats.size();
            // The totals passed on are the same quantity-scaled amounts shown in payoutPrice, and
            // the back-stack entry lets Back return to this selection.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, ListTicketsFragment.newInstance(transactionId,
                            quantity * transaction.getFeeCents(),
                            quantity * transaction.getTotalCents(),
                            selectedSeats,
                            selectedTicketIds),
                            ListTicketsFragment.class.getSimpleName())
                    .addToBackStack(ListTicketsFragment.class.getSimpleName())
                    .commit();
        }
    }

    // Numeric seats compare as numbers, anything else alphabetically ignoring case.
    static int compareSeats(String a, String b) {
        int value;

        // Example: "9" against "10" parses both and returns negative, so 9 comes first; "A"
        // against "b" fails to parse and compares ignoring case, also negative; if only one side
        // is numeric, the string comparison decides.
        try {
            value = Integer.valueOf(a).compareTo(Integer.valueOf(b));
        } catch (NumberFormatException e) {
            value = a.compareToIgnoreCase(b);
        }

        return value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the view references through the ViewBinder after the base class has torn
        // down the view.
        ButterKnife.unbind(this);
    }

    public void showFaq() {
        // Like nextClicked, this commits the transaction only while resumed.
        if (isResumed()) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, SingleViewFragment.newInstance(R.string.title_faq, R.layout.selling_pre_listing_faq),
                            SingleViewFragment.class.getSimpleName())
                    .addToBackStack(SingleViewFragment.class.getSimpleName())
                    .commit();
        }
    }

    private void trackSelectSeatsEvent(String eventName, int minimumTicketPrice,
                                       int maximumTicketPrice) {
        // This sends one event that carries the transaction id and the given low and high amounts.
        analyticsManager.buildEvent(eventName)
                .put("TransactionId", transactionId)
                .put("PriceEstimateLow", minimumTicketPrice)
                .put("PriceEstimateHigh", maximumTicketPrice)
                .send();
    }
}
