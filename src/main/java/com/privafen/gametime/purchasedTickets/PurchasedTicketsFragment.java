/*
 * Shows the user's purchased tickets as a list split into upcoming and previous events. When there
 * is nothing to show, it displays an empty-state screen, plus a login prompt if the user is logged
 * out. Each start, and each swipe-to-refresh, fetches transactions from the cloud store for a
 * logged-in user. Results are observed on the main thread, saved to the data store, then re-read
 * and partitioned into the two lists the sectioned adapter draws. On a fetch error the list is
 * still redrawn from saved data and a snackbar offers a retry. Tapping a row opens that
 * transaction's detail screen.
 */
package com.privafen.gametime.purchasedTickets;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPdfStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.profile.SignUpOrLoginFragment;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.utils.IndexPath;
import com.privafen.gametime.utils.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PurchasedTicketsFragment extends BaseFragment {

    public static final String TAG = PurchasedTicketsFragment.class.getSimpleName();

    @Inject User user;

    @Inject GTDataStore dataStore;
    @Inject GTCloudStore cloudStore;

    @Inject TeamColors teamColors;

    @Inject GTPdfStore pdfStore;

    @Inject AnalyticsManager analyticsManager;

    /**
     * Both lists change only in partitionTransactions, which runs on the main thread, and each
     * change is followed by notifyDataSetChanged in updateTicketList; the adapter reads them
     * directly.
     */
    List<Transaction> upcomingTransactions = new ArrayList<>();
    List<Transaction> previousTransactions = new ArrayList<>();

    @Inject SnackbarCallback snackbarCallback;

    @Bind(R.id.purchased_tickets_list_view_id)
    SectionedListView purchasedTicketsListView;

    @Bind(R.id.no_purchased_tickets_layout_id)
    View noPurchasedTicketsLayout;

    @Bind(R.id.login_button_layout_id)
    View loginButtonLayout;

    @Bind(R.id.progress_bar)
    GametimeProgressBar progressBar;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passed to every section header. A section change switches the home activity to its first
     * tab, which requires the hosting activity to be a HomeActivity.
     */
    final GroupSectionCallback sectionCallback = new GroupSectionCallback() {
        @Override
        public void onSectionChanged() {
            ((HomeActivity) getActivity()).selectTab(0);
        }

        @Override
        public int getSectionCount() {
            return PurchasedTicketsFragment.this.teamColors.getTeamColor();
        }
    };

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).updateActionBar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded each time the fragment starts again, for example on returning with
        // Back from the detail or login screen.
        refreshTickets();
    }

    @Override protected void resetState() {
        super.resetState();
        if (stateRenderer != null) {
            stateRenderer.reset();
        }
    }

    @Override
    public void onDestroy() {
        // The PDF store is closed here rather than in onDestroyView, so it stays open while the
        // fragment lives across view recreation.
        pdfStore.close();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchasedtickets_fragment, container, false);
        ButterKnife.bind(this, view);

        // Adding to an already unsubscribed CompositeSubscription would cancel new work at once,
        // so a fresh one is made whenever the old one is missing or used up.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        setActionBarText(R.string.purchased_tickets_title);

        analyticsManager.trackScreen("AllTransactionsScreen");

        // The adapter and click listener are field initializers, so they already exist before the
        // view does.
        purchasedTicketsListView.setAdapter(adapter);
        purchasedTicketsListView.setPinHeaders(false);

        // disables the divider
        purchasedTicketsListView.setDividerHeight(0);
        purchasedTicketsListView.setOnItemClickListener(itemClickListener);

        // Pulling down runs the same refresh path as onStart; updateTicketList stops the spinner
        // again.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshTickets());
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gametime_green));

        return view;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.purchased_tickets_title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    /**
     * Replaces this screen with the login form and records the change on the back stack under this
     * class's name, so Back returns here and onStart refreshes the list.
     */
    @OnClick(R.id.login_button)
    void loginClicked() {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.container, SignUpOrLoginFragment.createLoginFragment())
                .addToBackStack(PurchasedTicketsFragment.class.getSimpleName())
                .commit();
    }

    @OnClick(R.id.view_available_tickets_id)
    void viewAvailableTicketsClicked() {
        ((HomeActivity) getActivity()).selectTab(0);
    }

    private void updateTicketList() {
        // Returns when there is no view, because the bound views are null after unbind and a fetch
        // result can arrive after that.
        if (getView() == null) {
            return;
        }

        setProgressBarVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        // The lists must be rebuilt before the empty check and before the adapter is told to
        // redraw; otherwise both would act on stale data.
        partitionTransactions();

        updateEmptyState();

        // PDFs are requested only for upcoming transactions.
        pdfStore.loadPdfs(upcomingTransactions);

        adapter.notifyDataSetChanged();
    }

    private void showConnectionError() {
        if (getView() != null) {
            // Even on failure the list is redrawn from transactions saved earlier, so a lost
            // connection still shows cached tickets.
            updateTicketList();

            // The retry action calls onRetry, which runs the full refresh again.
            snackbarCallback.showMessageWithAction(
                    R.string.no_connection,
                    R.string.retry,
                    teamColors.getTeamColor(),
                    this::onRetry);
        }

        Log.e("PurchasedTicketsFragment", "error getting tickets");
    }

    private void onRetry(View view) {
        refreshTickets();
    }

    private void handleTransactions(List<Transaction> transactions) {
        Log.d(TAG, "Transactions received: " + transactions.size());
        // Results are saved first because updateTicketList reads transactions back from the data
        // store, not from this argument.
        dataStore.saveTransactions(transactions);
        updateTicketList();
    }

    private void handleError(Throwable exception) {
        showConnectionError();
    }

    final void refreshTickets() {
        // A logged-out user gets no fetch. The empty check then shows the login prompt if both
        // lists are empty.
        if (!user.isLoggedIn()) {
            updateEmptyState();
            return;
        }

        setProgressBarVisibility(View.VISIBLE);

        fetchTickets();
    }

    private void setProgressBarVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    private void updateEmptyState() {
        // The empty screen needs both lists empty; if either one has entries, the list stays
        // visible.
        if (upcomingTransactions.isEmpty() && previousTransactions.isEmpty()) {
            Log.d(TAG, "No tickets, display noPurchasedTickets layout");

            purchasedTicketsListView.setVisibility(View.GONE);
            setProgressBarVisibility(View.GONE);
            noPurchasedTicketsLayout.setVisibility(View.VISIBLE);

            if (!user.isLoggedIn()) {
                loginButtonLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            Log.d(TAG, "Got tickets");
            purchasedTicketsListView.setVisibility(View.VISIBLE);
            noPurchasedTicketsLayout.setVisibility(View.GONE);
        }
    }

    final Transaction getTransaction(int section, int row) {
        // Section 0 maps to upcoming transactions and any other section to previous ones. A row
        // past the end of its list throws IndexOutOfBoundsException.
        if (section == 0) {
            return upcomingTransactions.get(row);
        }
        return previousTransactions.get(row);
    }

    private void partitionTransactions() {
        Transaction transaction;
        List<Transaction> transactions = dataStore.getSavedTransactions();
        this.upcomingTransactions.clear();
        this.previousTransactions.clear();

        // Example of the split: an event at 19:00 stays upcoming until 01:00 the next day, then
        // moves to previous.
        for (int i = 0, size = transactions.size(); i < size; ++i) {
            transaction = transactions.get(i);

            // A transaction appears in neither list if its event has no date or if no tickets are
            // saved for it.
            if (!transaction.getEvent().hasDateTime()
                    || dataStore.getTicketsForTransaction(transaction.getTransactionId()).isEmpty()) {
                continue;
            }

            // events that started more than six hours ago count as previous
            if (transaction.getEvent().getDateTime().plusHours(6).isBeforeNow()) {
                // Inserting at the front reverses the saved order for previous events, while
                // upcoming events keep the saved order.
                previousTransactions.add(0, transaction);
            } else {
                upcomingTransactions.add(transaction);
            }
        }
    }

    SectionedListView.OnItemClickListener itemClickListener = new SectionedListView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, IndexPath indexPath, long l) {
            Log.d(TAG, "onItemClick on: " + indexPath.section + " " + indexPath.row);

            // Ignores clicks while the fragment is not resumed, because committing a fragment
            // transaction after its state is saved throws IllegalStateException.
            if (!isResumed()) {
                return;
            }

            final Transaction transaction = PurchasedTicketsFragment.this.getTransaction(
                    indexPath.section, indexPath.row);
            final String tag = TransactionDetailFragment.class.getSimpleName();
            // The same tag names both the detail fragment and its back-stack entry. The push
            // animations play in reverse when the user presses Back.
            PurchasedTicketsFragment.this.fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, TransactionDetailFragment.newInstance(transaction.getTransactionId(), false), tag)
                    .addToBackStack(tag).commit();
        }
    };

    private void fetchTickets() {
        // Results are delivered on the main thread so handleTransactions and handleError can touch
        // views. The subscription is held in subscriptions so it can be cancelled with the rest.
        subscriptions.add(cloudStore.fetchTransactions(user.getObjectId(), user.getSessionToken(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTransactions, this::handleError));
    }

    SectionedBaseAdapter adapter = new SectionedBaseAdapter() {
        @Override
        public Object getItem(IndexPath indexPath) {
            return null;
        }

        @Override
        public int getSectionCount() {
            // There are two sections whenever previous has entries, even if upcoming is empty; in
            // that case section 0 has no rows. Example: 0 upcoming and 3 previous gives 2 sections
            // with counts 0 and 3. Only upcoming entries gives 1 section, and both lists empty
            // gives 0.
            return previousTransactions.isEmpty() ? upcomingTransactions.isEmpty() ? 0 : 1 : 2;
        }

        @Override
        public int getCountForSection(int section) {
            switch (section) {
                case 0:
                    return upcomingTransactions.size();
                case 1:
                    return previousTransactions.size();
            }

            return 0;
        }

        @Override
        public View getItemView(IndexPath indexPath, View convertView, ViewGroup parent) {
            // Rows are recycled; a new TicketsGroup is built only when no view is offered for
            // reuse.
            TicketsGroup view = (TicketsGroup) convertView;
            if (view == null) {
                view = new TicketsGroup(getActivity());
            }

            // True only for the last row of its section, for example row 2 in a section of 3 rows.
            final boolean lastSection = indexPath.row == getCountForSection(indexPath.section) - 1;
            final Transaction transaction = getTransaction(indexPath.section, indexPath.row);
            // Only the first ticket's headline and date are shown, together with the count of all
            // tickets in the transaction.
            final Ticket ticket = transaction.getTickets().iterator().next();

            if (ticket != null) {
                view.setData(ticket.getListingHeadline(),
                             ticket.getDateLocal(), ticket.isDateTbd(),
                             transaction.getTickets().size(), lastSection);
            }

            return view;
        }

        @Override
        public View getSectionHeaderView(int section, View view, ViewGroup parent) {
            TicketsGroupSection viewToBeRecycled = (TicketsGroupSection) view;
            if (view == null) {
                viewToBeRecycled = new TicketsGroupSection(getActivity());
            }

            // Section 0 is titled as upcoming events and any other section as previous events.
            if (section == 0) {
                if (upcomingTransactions.isEmpty()) {
                    viewToBeRecycled.setSection(getString(R.string.upcoming_events), 26, 2, sectionCallback);
                } else {
                    viewToBeRecycled.setSection(getString(R.string.upcoming_events), 26, 1, sectionCallback);
                }
            } else {
                viewToBeRecycled.setSection(getString(R.string.previous_events), 19, 1, sectionCallback);
            }

            return viewToBeRecycled;
        }
    };
}
