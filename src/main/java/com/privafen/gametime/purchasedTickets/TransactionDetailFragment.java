/*
 * Shows the tickets of one purchased or shared transaction and sends the user's actions on them to
 * other screens or to TicketStatePresenter. newInstance stores the transaction id and the shared
 * flag in the arguments. onCreate reads them back and registers this fragment as the presenter's
 * renderer. onCreateView loads the tickets from GTDataStore and builds one view per ticket. The
 * first ticket stands for the whole transaction: its resale status decides whether the resale view
 * is added and which resale screen onComplete opens, and its headline and date title the action
 * bar. Every navigation goes through show.
 */
package com.privafen.gametime.purchasedTickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.privafen.gametime.R;
import com.privafen.gametime.availableTickets.ActionBarView;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.purchasedTickets.resale.PartialSaleFragment;
import com.privafen.gametime.purchasedTickets.resale.SellTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.SoldTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleCallback;
import com.privafen.gametime.purchasedTickets.resale.TransactionDetailResaleView;
import com.privafen.gametime.purchasedTickets.resale.UnlistTicketsFragment;
import com.privafen.gametime.purchasedTickets.resale.UnsoldTicketsFragment;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Dates;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * One transaction's tickets, each as a TransactionDetailView, under a TransactionDetailResaleView
 * while the transaction's tickets can be or are being resold. A ticket opens in TicketsFragment and
 * is shared in SharingModeFragment; resends and reminders go through TicketStatePresenter, and the
 * resale button leads to the resale screen for the tickets' resale status.
 */
public class TransactionDetailFragment extends BaseFragment
        implements TicketsDetailCallback, TransactionDetailResaleCallback, TicketStateRenderer {

    /**
     * Argument keys written by newInstance and read by onCreate; both sides must use the same key.
     */
    private static final String ARG_TRANSACTION_ID = "transactionId";
    private static final String ARG_SHARED = "isSharedTicket";

    /**
     * Filled by TransactionDetailFragment$$InjectAdapter.
     */
    @Inject GTDataStore dataStore;
    @Inject TicketStatePresenter ticketStatePresenter;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject SnackbarCallback snackbarCallback;

    private String transactionId;
    private boolean shared;
    /**
     * Starts empty, not null, so the isEmpty check in createActionBarView works before any load.
     */
    private List<Ticket> tickets = new ArrayList<>();
    /**
     * Handed over through setSubscription and unsubscribed in onDestroyView.
     */
    private Subscription subscription;

    /**
     * shared tells tickets shared with the user (read from the shared tickets) from the user's own
     * purchase; shared tickets can't be resold.
     */
    public static TransactionDetailFragment newInstance(String transactionId, boolean shared) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRANSACTION_ID, transactionId);
        args.putBoolean(ARG_SHARED, shared);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built any other way has null
        // arguments and fails here.
        transactionId = getArguments().getString(ARG_TRANSACTION_ID);
        shared = getArguments().getBoolean(ARG_SHARED);
        ticketStatePresenter.setRenderer(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transaction_detail_fragment, container, false);
        LinearLayout ticketsLayout = view.findViewById(R.id.transaction_detail_tickets);
        // Reloaded each time the view is created, so a recreated view shows current data.
        tickets = shared ? dataStore.getSharedTicketsForTransaction(transactionId)
                : dataStore.getTicketsForTransaction(transactionId);
        // With no tickets, show the error and return the empty layout: no resale view and no
        // ticket views.
        if (tickets.isEmpty()) {
            snackbarCallback.showErrorMessage(R.string.unable_to_load_tickets);
            return view;
        }
        // Only the first ticket's resale status is read. A status of 0 or below, or any shared
        // transaction, adds no resale view.
        int resaleStatus = tickets.get(0).getResaleStatus();
        if (!shared && resaleStatus > 0) {
            ticketsLayout.addView(new TransactionDetailResaleView(getActivity(), this, resaleStatus));
        }
        for (Ticket ticket : tickets) {
            // For shared tickets, the buyer and sellable flags are both off.
            TransactionDetailView ticketView = new TransactionDetailView.ViewBuilder(getActivity())
                    .withTicket(ticket, this).withBuyer(!shared).withSellable(!shared).build();
            ticketView.updateTicketState();
            ticketsLayout.addView(ticketView);
        }
        return view;
    }

    @Override
    protected View createActionBarView(LayoutInflater inflater) {
        DetailsActionBar actionBarView = new DetailsActionBar(getActivity());
        // No title is set when no tickets have been loaded yet.
        if (!tickets.isEmpty()) {
            Ticket ticket = tickets.get(0);
            actionBarView.setTitles(ticket.getListingHeadline(), Dates.formatDate(ticket.getDateLocal(), "M/d/yy", ticket.isDateTbd()));
        }
        return actionBarView;
    }

    @Override
    public String getActionBarTitle() {
        // Empty, because the titles are set on the custom DetailsActionBar instead.
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so BackEvent is handled only while this
        // screen is active.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Null if the presenter never handed over a subscription.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /** DetailsActionBar's back button. */
    @Subscribe
    public void onBack(ActionBarView.BackEvent event) {
        fragmentManager.popBackStack();
    }

    @Override
    public void onTicketOpened(Ticket ticket) {
        // The index is the ticket's place in this fragment's list; List.indexOf gives -1 for a
        // ticket not in it.
        show(TicketsFragment.newInstance(transactionId, tickets.indexOf(ticket), ticket.getObjectId(), shared));
    }

    @Override
    public void onTicketShareRequested(Ticket ticket) {
        show(SharingModeFragment.newInstance(transactionId, tickets.indexOf(ticket), false, shared));
    }

    @Override
    public void onTicketResendRequested(Ticket ticket) {
        ticketStatePresenter.resendTicket(ticket);
    }

    @Override
    public void onTicketReminderRequested(Ticket ticket) {
        ticketStatePresenter.sendReminder(ticket);
    }

    /** The resale button: listed tickets can be unlisted, sold and unsold ones show the sale. */
    @Override
    public void onComplete() {
        // The first ticket's status picks the screen for the whole transaction.
        Ticket ticket = tickets.get(0);
        String listingId = ticket.getResaleListingId();
        switch (ticket.getResaleStatus()) {
            case 3:
                show(UnlistTicketsFragment.newInstance(transactionId, listingId));
                break;
            case 4:
                // If every ticket has status 4, unsoldStatus stays 4 and SoldTicketsFragment
                // opens. Otherwise it takes the status of the last ticket that differs (statuses
                // 4, 3, 5 give 5), and PartialSaleFragment opens with it.
                int unsoldStatus = 4;
                for (Ticket t : tickets) {
                    if (t.getResaleStatus() != 4) {
                        unsoldStatus = t.getResaleStatus();
                    }
                }
                show(unsoldStatus == 4 ? SoldTicketsFragment.newInstance(listingId)
                        : PartialSaleFragment.newInstance(transactionId, listingId, unsoldStatus,
                        TeamColors.colorOrDefault(ticket.getPrimaryColor(), getResources().getColor(R.color.gametime_green)), 4));
                break;
            case 5:
                show(UnsoldTicketsFragment.newInstance(listingId));
                break;
            default:
                // Any other status, including 0, opens the sell screen.
                show(SellTicketsFragment.newInstance(transactionId, 0));
                break;
        }
    }

    private void show(Fragment fragment) {
        // Navigation is skipped unless the fragment is resumed; a fragment transaction committed
        // after the state is saved throws IllegalStateException.
        if (!isResumed()) {
            return;
        }
        // The fragment's simple class name serves as both the fragment tag and the back-stack
        // entry name.
        String tag = fragment.getClass().getSimpleName();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void showMessage(int messageId) {
        // A message ends any running spinner before it is shown.
        spinnerProgressDialog.dismiss();
        snackbarCallback.showMessage(messageId);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void showProgress() {
        spinnerProgressDialog.showProgress(R.string.spinner_processing);
    }

    @Override
    public void hideProgress() {
        spinnerProgressDialog.dismiss();
    }
}
