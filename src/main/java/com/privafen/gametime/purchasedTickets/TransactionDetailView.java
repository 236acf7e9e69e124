/*
 * Shows one purchased ticket's transaction details as a RelativeLayout and forwards its button
 * taps to a TicketsDetailCallback. ViewBuilder collects the context, ticket, callback and the
 * buyer and sell flags, and the constructor stores them, then injects dependencies, inflates the
 * layout and binds child views, in that order. updateTicketState later reads the ticket's share
 * and resale status, resolves contact names and sets the profile container and buttons from them.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Sender;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.GametimeButton;
import com.privafen.gametime.ui.custom.PrimaryStateButton;
import com.privafen.gametime.ui.custom.ProfileStateContainer;
import com.privafen.gametime.ui.custom.TicketStateButton;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

public class TransactionDetailView extends RelativeLayout {

    private static final String TAG = TransactionDetailView.class.getSimpleName();
    @Inject User user;
    @Inject LayoutInflater layoutInflater;
    @Inject ContactUtils contactUtils;
    @Inject TeamColors teamColors;
    // Bound by TransactionDetailView$$ViewBinder
    ProfileStateContainer profileStateContainer;
    PrimaryStateButton primaryButton;
    TicketStateButton secondaryButton;
    GametimeButton sellButton;

    /**
     * Both flags default to true, so a builder that never calls withBuyer or withSellable yields a
     * buyer view that may show the sell button.
     */
    private boolean isBuyer = true;
    private boolean canSell = true;
    private TicketsDetailCallback callback;
    private Ticket ticket;

    public static class ViewBuilder {
    private  Context context;
    private Ticket ticket;
    private TicketsDetailCallback callback;
    private boolean isBuyer = true;
    private boolean canSell = true;


    public ViewBuilder(Context context){
        this.context = context;
    }

        /**
         * A callback must be supplied here, since every click handler calls it without a null
         * check.
         */
        public ViewBuilder withTicket(Ticket ticket, TicketsDetailCallback callback) {
            this.ticket = ticket;
            this.callback = callback;
            return this;
        }

        public ViewBuilder withBuyer(boolean isBuyer){
            this.isBuyer = isBuyer;
            return this;
        }

        public ViewBuilder withSellable(boolean canSell){
            this.canSell = canSell;
            return this;
        }

        public TransactionDetailView build(){
            return new TransactionDetailView(context, ticket, callback, isBuyer, canSell);
        }
    }

    public TransactionDetailView(final Context context, Ticket ticket, TicketsDetailCallback callback, boolean isBuyer, boolean canSell) {
        super(context);
        this.ticket = ticket;
        this.callback = callback;
        this.isBuyer = isBuyer;
        this.canSell = canSell;
        initView();
    }


    /**
     * The context has to be a BaseActivity or the cast fails; injection must come first because
     * inflate uses the injected layoutInflater, and binding must follow inflation so the child ids
     * can be found.
     */
    private void initView() {
        ((BaseActivity) getContext()).inject(this);
        layoutInflater.inflate(R.layout.transaction_detail_view, this);
        ButterKnife.bind(this);
    }


    // Click handlers called from TransactionDetailView$$ViewBinder
    protected void primaryButtonClicked() {
        callback.onTicketOpened(this.ticket);
    }

    protected void secondaryButtonClicked() {
        callback.onTicketResendRequested(this.ticket);
    }

    protected void sellButtonClicked() {
        callback.onTicketReminderRequested(this.ticket);
    }

    protected void editButtonClicked() {
        callback.onTicketShareRequested(this.ticket);
    }

    protected void updateTicketState(){
        int state = ticket.getShareStatusCode();

        // Contact lookup runs before the container receives the ticket, because it may rewrite the
        // ticket's notes and its sender's names first.
        boolean useUserNote = applyContactInfo(ticket, ticket.getOwnerNote());

        secondaryButton.setTicketState(state);
        this.profileStateContainer.setTicket(this.ticket, useUserNote);
        updateButtonState(state);

        // This method only ever makes the sell button visible, and only when selling is allowed
        // and the resale status is 1.
        if(this.canSell && this.ticket.getResaleStatus() == 1){
            sellButton.setVisibility(View.VISIBLE);
        }
    }

    public void updateButtonState(int state) {
        secondaryButton.setCardBackgroundColor(teamColors.getCardColor());
        profileStateContainer.updateState(state, isBuyer);
        // Example: state 6 for a verified buyer gives primary background 0 and a visible secondary
        // button; an unverified buyer or any seller gets background 1 and a hidden secondary
        // button.
        switch (state) {
            case 0:
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setBackgroundState(1);
                break;
            case 4:
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setBackgroundState(0);
                break;
            case 6:
                if (isBuyer) {
                    primaryButton.setBackgroundState(user.isVerified()?0:1);
                    secondaryButton.setVisibility(user.isVerified()?View.VISIBLE:View.GONE);
                } else {
                    primaryButton.setBackgroundState(1);
                    secondaryButton.setVisibility(View.GONE);
                }
                break;
            case 7:
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setBackgroundState(1);
                break;
            // State 8 hides the secondary button but leaves the primary background as it was.
            case 8:
                secondaryButton.setVisibility(View.GONE);
                break;
            // Any other state uses background 0 and shows the secondary button only to a verified
            // user, buyer or not.
            default:
                primaryButton.setBackgroundState(0);
                secondaryButton.setVisibility(user.isVerified()?View.VISIBLE:View.GONE);
                break;
        }
    }


    /**
     * Returns true only when the owner note is non-empty and ContactUtils finds a name pair for
     * it; the pair's first and second entries then become the ticket's user and recipient notes,
     * with null entries stored as empty strings.
     */
    private boolean applyContactInfo(Ticket ticket, String ownerNote) {
        if (TextUtils.isEmpty(ownerNote)) {
            return false;
        }

        Pair<String, String> contactName = contactUtils.findContactName(ownerNote);

        // The sender is renamed independently of the owner-note result, using its email, or its
        // phone when the email is empty, as the lookup key.
        Sender sender = ticket.getSender();
        if (sender != null) {
            final String senderNote = TextUtils.isEmpty(sender.getEmail()) ? sender.getPhone() : sender.getEmail();
            Pair<String, String> senderName = contactUtils.findContactName(senderNote);
            if (senderName != null) {
                sender.setOverrideContact(TextUtils.valueOrDefault(senderName.first, ""));
                sender.setDisplayName(TextUtils.valueOrDefault(senderName.second, ""));
            }
        }

        if (contactName != null) {
            ticket.setUserNote(TextUtils.valueOrDefault(contactName.first, ""));
            ticket.setRecipientNote(TextUtils.valueOrDefault(contactName.second, ""));
            return true;
        } else {
            return false;
        }
    }


}
