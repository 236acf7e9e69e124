/*
 * Shows the tickets shared with the user, grouped by transaction into an upcoming section and a
 * previous section of a sectioned list. Each onStart and each swipe-to-refresh calls loadTickets,
 * which asks the cloud store for shared tickets and saves them in the data store on the main
 * thread. refreshContent then rebuilds both lists from that store, switches the empty state,
 * passes the upcoming list to the PDF store and redraws the list. A load error runs the same
 * refresh on whatever tickets the data store already holds and offers a retry.
 */
package com.privafen.gametime.purchasedTickets;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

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

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SharedTicketsFragment extends BaseFragment {
    private static final String TAG = "SharedTicketsFragment";
    @Inject AnalyticsManager analyticsManager;
    @Inject GTPdfStore pdfStore;
    @Inject GTDataStore dataStore;
    @Inject TeamColors teamColors;
    @Inject GTCloudStore cloudStore;
    @Inject User user;
    @Inject SnackbarCallback snackbarCallback;

    View noPurchasedTicketsLayout;
    SectionedListView purchasedTicketsListView;
    SwipeRefreshLayout swipeRefreshLayout;
    View loginButtonLayout;
    GametimeProgressBar progressBar;
    TextView noPurchasedTicketTextView;

    /**
     * Both lists are cleared and refilled in place by groupTickets, and the adapter reads them
     * directly, which is why refreshContent notifies the adapter right after regrouping.
     */
    List<Transaction> upcomingTransactions = new ArrayList<Transaction>();
    List<Transaction> previousTransactions = new ArrayList<Transaction>();

    /**
     * Handed to every section header; its section-change action assumes the host activity is a
     * HomeActivity and switches it to tab 0.
     */
    final GroupSectionCallback groupSectionCallback = new GroupSectionCallback() {
        @Override public void onSectionChanged() {
            ((HomeActivity)getActivity()).selectTab(0);
        }

        @Override public int getSectionCount() {
            return teamColors.getTeamColor();
        }
    };

    SectionedListView.OnItemClickListener itemClickListener = new SectionedListView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> adapterView, View view, IndexPath indexPath, long l) {
            Log.debug(TAG, "onItemClick on: " + indexPath.row + " " + indexPath.section);
            // The row and section map onto a list through getTransaction; for example, section 1,
            // row 2 is the third previous transaction.
            Transaction transaction = getTransaction(indexPath.row,  indexPath.section);
            String tag = TransactionDetailFragment.class.getSimpleName();
            // Replaces the container's content and records the change under the detail class's
            // simple name, so Back returns to this list.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, TransactionDetailFragment.newInstance(transaction.getTransactionId(), true), tag)
                    .addToBackStack(tag).commit();
        }
    };

    SectionedBaseAdapter adapter = new SectionedBaseAdapter() {
        @Override public Object getItem(IndexPath indexPath) { return null; }

        @Override public int getSectionCount() {
            // An upcoming section is kept whenever previous events exist
            return !previousTransactions.isEmpty() ? 2 : !upcomingTransactions.isEmpty() ? 1 : 0;
        }

        @Override public int getCountForSection(int section) {
            switch (section) {
                case 0:
                    return upcomingTransactions.size();
                case 1:
                    return previousTransactions.size();
            }
            return 0;
        }

        @Override public View getItemView(IndexPath indexPath, View view, ViewGroup viewGroup) {
            // A recycled row view is reused when one is passed in; the cast assumes every view
            // this list recycles was created here as a SharedTicketDetailTicket.
            SharedTicketDetailTicket sharedTicketDetail = (SharedTicketDetailTicket)view;
            if (sharedTicketDetail == null) {
                sharedTicketDetail = new SharedTicketDetailTicket(getActivity());
            }

            // Marks only the final row of its section; for example, with three upcoming
            // transactions only row 2 of section 0 is flagged as last.
            boolean isLast = indexPath.row == getCountForSection(indexPath.section) - 1;
            sharedTicketDetail.bindTransaction(getTransaction(indexPath.row, indexPath.section), isLast);
            return sharedTicketDetail;
        }

        @Override public View getSectionHeaderView(int section, View view, ViewGroup viewGroup) {
            TicketsGroupSection ticketsGroupSection = (TicketsGroupSection)view;
            if (ticketsGroupSection == null) {
                ticketsGroupSection = new TicketsGroupSection(getActivity());
            }

            if (section == 0) {
                // Section 0 still appears with no upcoming transactions when previous ones exist,
                // and its header then gets a different third argument than when it has rows.
                if (upcomingTransactions.isEmpty()) {
                    ticketsGroupSection.setSection(getString(R.string.upcoming_events), 26, 2, groupSectionCallback);
                } else {
                    ticketsGroupSection.setSection(getString(R.string.upcoming_events), 26, 1, groupSectionCallback);
                }
            } else {
                ticketsGroupSection.setSection(getString(R.string.previous_events), 19, 1, groupSectionCallback);
            }

            return ticketsGroupSection;
        }
    };

    public SharedTicketsFragment() { }

    /**
     * Runs on the main thread because fetchTickets observes there; the copy stored in the data
     * store is what groupTickets reads next.
     */
    private void onSharedTicketsReceived(List<Ticket> gTickets) {
        Log.debug(TAG, "Shared Tickets received: " + gTickets.size());
        dataStore.setSharedTickets(gTickets);
        refreshContent();
    }

    private void onLoadError(Throwable t) {
        showConnectionError();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host, which the cast requires to be a BaseActivity, that its creation has
        // finished; this is skipped when the fragment is detached.
        if (getActivity() != null) {
            ((BaseActivity)getActivity()).onFragmentActivityCreated();
        }
    }

    @Override public void onStart() {
        super.onStart();
        loadTickets();
    }

    @Override public String getActionBarTitle() {
        return getString(R.string.shared_tickets_title);
    }

    @Override
    public void onDestroy() {
        // Releases the PDF store, which refreshContent fed with the upcoming transactions.
        pdfStore.release();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the screen view once per fragment creation, not on every onStart.
        analyticsManager.trackScreen("AllSharedTransactionsScreen");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.purchasedtickets_fragment, container, false);
        ButterKnife.bind(this, layout);

        noPurchasedTicketTextView.setText(R.string.no_shared_tickets_text);

        purchasedTicketsListView.setAdapter(adapter);
        purchasedTicketsListView.setPinHeaders(false);
        purchasedTicketsListView.setDividerHeight(0);
        purchasedTicketsListView.setOnItemClickListener(itemClickListener);
        // Pull-to-refresh takes the same path as onStart; refreshContent stops the refresh spinner
        // once either results or an error arrive.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadTickets();
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gametime_green));
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    void showLoginScreen() {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.container, SignUpOrLoginFragment.createLoginFragment())
                .addToBackStack(SharedTicketsFragment.class.getSimpleName())
                .commit();
    }

    void openHome() {
        ((HomeActivity)getActivity()).selectTab(0);
    }

    private void refreshContent() {
        // A response can arrive after onDestroyView has unbound and nulled the views, so all view
        // work is skipped while there is no view; the data store still keeps the tickets.
        if (getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            groupTickets();
            updateEmptyState();

            // Only upcoming transactions go to the PDF store; previous ones are listed but not
            // passed on.
            pdfStore.setTransactions(upcomingTransactions);
            adapter.notifyDataSetChanged();
        }
    }

    private void showConnectionError() {
        if (getView() != null) {
            // Redraws from the tickets already in the data store, so a failed refresh keeps the
            // last list shown and still hides the progress bar.
            refreshContent();
            snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry, teamColors.getTeamColor(), view -> {
                onRetryClicked(view);
            });
        }
        Log.e(TAG, "error getting tickets");
    }

    private void onRetryClicked(View unused) {
        // Checked because the snackbar action can fire after the view, and progressBar with it, is
        // gone.
        if (getView() != null) {
            loadTickets();
        }
    }

    final void loadTickets() {
        // Uses progressBar directly, so this may run only while the views are bound, as they are
        // on the onStart, refresh and retry paths.
        progressBar.setVisibility(View.VISIBLE);
        fetchTickets();
    }

    private void updateEmptyState() {
        if (upcomingTransactions.isEmpty() && previousTransactions.isEmpty()) {
            Log.debug(TAG, "No tickets, display noSharedTickets layout");
            purchasedTicketsListView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noPurchasedTicketsLayout.setVisibility(View.VISIBLE);

            // The login prompt is made visible only for a logged-out user who has no shared
            // tickets.
            if (!user.isLoggedIn()) {
                loginButtonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Log.debug(TAG, "Got shared tickets");
            purchasedTicketsListView.setVisibility(View.VISIBLE);
            noPurchasedTicketsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Section 0 reads the upcoming list and any other section reads the previous list. The first
     * argument is the index into that list.
     */
    final Transaction getTransaction(int row, int section) {
        if (section == 0) {
            return upcomingTransactions.get(row);
        } else {
            return previousTransactions.get(row);
        }
    }

    private void groupTickets() {
        List<Ticket> tickets = dataStore.getSharedTickets();
        upcomingTransactions.clear();
        previousTransactions.clear();

        // Collecting ids into a set first yields each transaction once, however many tickets it
        // holds; for example, tickets with ids A, A and B give two transactions.
        Set<String> transactionIds = new HashSet<>();
        for (Ticket ticket : tickets) {
            transactionIds.add(ticket.getTransactionId());
        }

        for (String id : transactionIds) {
            // Scans every ticket once per id, so grouping takes the number of ids times the number
            // of tickets in comparisons.
            List<Ticket> ticketList = Observable.from(tickets)
                    .filter(gTicket -> isSameTransaction(id, gTicket))
                    .toList().toBlocking().single();

            // The list is never empty because its id came from one of these tickets; the first
            // ticket's date alone decides the section.
            Ticket ticket = ticketList.get(0);
            // A transaction stays upcoming until six hours after its date; for example, an event
            // at 19:00 UTC moves to previous at 01:00 UTC the next day.
            DateTime limit = ticket.getDateUtc().plusHours(6);
            if (limit.isBeforeNow()) {
                previousTransactions.add(new Transaction(id, new HashSet<>(ticketList)));
            } else {
                upcomingTransactions.add(new Transaction(id, new HashSet<>(ticketList)));
            }
        }

        // Both comparators order by ascending date, so each section lists its earliest transaction
        // first.
        Collections.sort(previousTransactions, (transaction, t1) -> comparePreviousDates(transaction, t1));
        Collections.sort(upcomingTransactions, (transaction, t1) -> compareUpcomingDates(transaction, t1));
    }

    static Boolean isSameTransaction(String id, Ticket gTicket) {
        return gTicket.getTransactionId().equals(id);
    }

    /**
     * Compares the first ticket each transaction's set iterator returns; with several tickets per
     * transaction, that is whichever ticket the set yields first, not necessarily the earliest.
     */
    static int comparePreviousDates(Transaction transaction, Transaction t1) {
        return transaction.getTickets().iterator().next().getDateUtc()
                .compareTo(t1.getTickets().iterator().next().getDateUtc());
    }

    static int compareUpcomingDates(Transaction transaction, Transaction t1) {
        return transaction.getTickets().iterator().next().getDateUtc()
                .compareTo(t1.getTickets().iterator().next().getDateUtc());
    }

    private void fetchTickets() {
        // The false argument goes straight to the cloud store; results are moved to the main
        // thread before any list or view is touched.
        Observable<List<Ticket>> ticketsObservable = cloudStore.getSharedTickets(false);
        ticketsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gTickets -> onSharedTicketsReceived(gTickets), throwable -> onLoadError(throwable));
    }
}
