/*
 * Displays a cart's tickets as RecyclerView rows, each showing who holds the ticket, a share
 * status icon and its number, with one row highlighted as selected. The constructor stores the
 * list and context and passes itself to the HomeActivity's inject method for user and
 * contactUtils; newViewHolder also binds the drawables on every inflate. Selection lives in
 * selectedPosition, where -1 means none chosen and defaultPosition is used instead, and
 * findUnassignedPosition recomputes that default on every bind. Row clicks go to an optional
 * AdapterView listener.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.ui.GametimeCircularImageView;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class SharingModeTicketsAdapter extends RecyclerView.Adapter<SharingModeTicketsAdapter.ViewHolder> {
    private static final String TAG = SharingModeTicketsAdapter.class.getSimpleName();

    private List<Ticket> tickets;
    private Context context;
    /**
     * -1 means no explicit selection; readers then use defaultPosition.
     */
    private int selectedPosition = -1;
    /**
     * Starts as the ticket count, one past the last row, until the first bind runs
     * findUnassignedPosition.
     */
    private int defaultPosition;

    @Inject User user;
    @Inject ContactUtils contactUtils;

    /**
     * Filled only when newViewHolder binds this adapter to an inflated row, so all five are null
     * before the first row exists.
     */
    @BindDrawable(R.drawable.ic_22_check_filled) Drawable checkDrawable;
    @BindDrawable(R.drawable.ic_22_unassigned_filled) Drawable unassignedDrawable;
    @BindDrawable(R.drawable.ic_22_share_fill) Drawable shareDrawable;
    @BindDrawable(R.drawable.ic_24_money_fill) Drawable moneyDrawable;
    @BindDrawable(R.drawable.ic_48_profile_fill) Drawable profileDrawable;

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * context must be a HomeActivity or the cast throws ClassCastException, and tickets must be
     * non-null because getItemCount reads its size here.
     */
    public SharingModeTicketsAdapter(List<Ticket> tickets, Context context) {
        this.tickets = tickets;
        this.context = context;
        defaultPosition = getItemCount();
        ((HomeActivity) context).inject(this);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Binding the adapter to each new row reloads the five drawables every time; the ViewHolder
     * constructor then binds its own view fields.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sharing_mode_view, parent, false);
        ButterKnife.bind(this, v);
        return new ViewHolder(v);
    }

    /**
     * Uses the first ticket's primary color for the whole list, falling back to gametime_green
     * when the list is null or empty or its first entry is null; otherwise TeamColors chooses
     * between that color and the fallback.
     */
    private int getTeamColor() {
        final int fallback = context.getResources().getColor(R.color.gametime_green);
        if ((tickets == null) || tickets.isEmpty() || (tickets.get(0) == null)) {
            return fallback;
        }
        return TeamColors.getColorOrDefault(tickets.get(0).getPrimaryColor(), fallback);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // Recomputes the default before styling, so the highlight follows status changes until a
        // selection is stored.
        findUnassignedPosition();
        holder.bindTicket(tickets.get(position));
        holder.showTicketNumber(position + 1);
        holder.applySelectionStyle(position);

        // Once the last row is bound with no explicit choice, the default becomes the stored
        // selection and later default changes stop moving it. Example: codes 4, 1, 1 give default
        // 1, so binding position 2 sets selectedPosition to 1.
        if ((position == tickets.size() - 1) && (selectedPosition == -1)) {
            selectedPosition = defaultPosition;
        }
    }

    @Override public int getItemCount() {
        return tickets.size();
    }

    /**
     * Finds the position of the first unassigned ticket in the cart
     *
     * @return position of first unassigned ticket or last ticket in the case they are all assigned
     */
    public int findUnassignedPosition() {
        // The loop skips the last index, which is already the starting value, and the first code-1
        // ticket wins. Example: codes 0, 1, 3, 1 give 1, while codes 0, 3, 4 give 2. An empty list
        // yields -1, the same value as no selection.
        int position = tickets.size() - 1;

        for (int i = 0; i < tickets.size() - 1; i++) {
            Ticket ticket = tickets.get(i);
            if (ticket.getShareStatusCode() == 1 && i < position) {
                position = i;
            }
        }

        defaultPosition = position;
        return defaultPosition;
    }

    public int getSelectedPosition() {
        // Stores the default on first read, so later calls keep returning it even if the default
        // changes.
        if (selectedPosition == -1) {
            selectedPosition = defaultPosition;
        }
        return selectedPosition;
    }

    public void selectNext() {
        // Steps forward until the last index, then wraps to the default rather than to zero; from
        // -1 it moves to index 0. Example: with 4 tickets, default 1 and selection 3, the result
        // is 1. The adapter is not notified, so rows restyle only when rebound.
        if (selectedPosition < tickets.size() - 1) {
            selectedPosition = selectedPosition + 1;
        } else if (defaultPosition >= 0) {
            selectedPosition = defaultPosition;
        }
    }

    /**
     * Takes any value without a range check; -1 brings back the default fallback.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Looks up a contact and stores its details on the ticket
     *
     * @param ticket ticket to assign the information to
     * @param contactAddress contact to look up
     * @return whether a contact was found
     */
    private boolean assignContact(Ticket ticket, String contactAddress) {
        boolean contactFound = false;
        // An empty address skips the lookup and reports false.
        if (!TextUtils.isEmpty(contactAddress)) {
            Pair<String, String> contactInfo = contactUtils.findContact(contactAddress);
            if (contactInfo != null) {
                // The name goes into the user note and the photo value into the recipient note,
                // which bindTicket reads back as display name and image URL.
                ticket.setUserNote(TextUtils.defaultString(contactInfo.first, ""));
                ticket.setRecipientNote(TextUtils.defaultString(contactInfo.second, ""));
                contactFound = true;
            }
        }
        return contactFound;
    }

    /**
     * An inner class, so rows can read the adapter's tickets, selection, drawables and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.share_status) GametimeCircularImageView shareStatusImage;
        @Bind(R.id.share_status_failed) ImageView shareStatusFailed;
        @Bind(R.id.contact_image) GametimeCircularImageView ticketContactImage;
        @Bind(R.id.contact_initials) TextView contactInitials;
        @Bind(R.id.contact_name) TextView ticketContactNameText;
        @Bind(R.id.ticket_number) TextView ticketNumberText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        private void bindTicket(Ticket ticket) {
            // Only codes 0, 6 and 7 keep this label; every other branch replaces it.
            String ticketContactName = context.getString(R.string.my_ticket);
            String unassignedText = context.getString(R.string.whos_going);
            final int teamColor = getTeamColor();

            // clear the views
            ticketContactNameText.setText("");
            contactInitials.setText("");
            ticketNumberText.setText("");
            shareStatusImage.clearColorFilter();
            ticketContactImage.clearColorFilter();
            ticketContactImage.setFillColorResource(android.R.color.transparent);
            // Cancelling a pending load keeps a recycled row from later receiving the previous
            // ticket's image.
            Picasso.with(context).cancelRequest(ticketContactImage);

            int shareStatus = ticket.getShareStatusCode();
            // Codes 8 and 1 show the profile placeholder, 0, 6 and 7 show the logged-in user, and
            // every other code looks up the ticket's owner note as a contact.
            switch (shareStatus) {
                case 8:
                    ticketContactName = ticket.getOwnerNote();
                    ticketContactImage.setImageDrawable(profileDrawable);
                    break;

                case 1:
                    ticketContactImage.setImageDrawable(profileDrawable);
                    ticketContactName = unassignedText;
                    break;

                case 0:
                case 6:
                case 7:
                    if (user.isLoggedIn()) {
                        final String uri = user.getFacebookPhotoUrl();
                        // With a photo URL the image loads over the placeholder; otherwise a
                        // team-tinted circle shows the user's initials when any can be derived.
                        if (!TextUtils.isEmpty(uri)) {
                            Picasso.with(context).load(uri).placeholder(profileDrawable).fit().into(ticketContactImage);
                        } else {
                            ticketContactImage.setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
                            String initials = contactUtils.getInitials(user.getFullName());
                            if (!TextUtils.isEmpty(initials)) {
                                ticketContactImage.setFillColor(teamColor);
                                contactInitials.setText(initials);
                            }
                        }
                    } else {
                        ticketContactImage.setImageDrawable(profileDrawable);
                        ticketContactImage.setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
                    }
                    break;

                default:
                    // On a match the ticket's user and recipient notes are overwritten with the
                    // contact's name and photo value before being read back below.
                    boolean contactExists = assignContact(ticket, ticket.getOwnerNote());
                    String contactName = TextUtils.defaultString(ticket.getUserNote(), "");
                    String contactPhotoUrl = TextUtils.defaultString(ticket.getRecipientNote(), "");
                    // The owner note is shown unless a non-empty contact name was stored.
                    ticketContactName = ticket.getOwnerNote();
                    if (!TextUtils.isEmpty(contactName)) {
                        ticketContactName = contactName;
                    }
                    if (!TextUtils.isEmpty(contactPhotoUrl)) {
                        Picasso.with(context).load(contactPhotoUrl).into(ticketContactImage);
                    } else {
                        // Without a photo, an unmatched contact gets the tinted placeholder, while
                        // a matched one gets a team-colored circle with initials of the displayed
                        // name.
                        if (!contactExists) {
                            ticketContactImage.setImageDrawable(profileDrawable);
                            ticketContactImage.setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
                        } else {
                            ticketContactImage.setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
                            ticketContactImage.setFillColor(teamColor);
                            contactInitials.setText(contactUtils.getInitials(ticketContactName));
                        }
                    }
                    break;
            }

            ticketContactNameText.setText(ticketContactName);
            bindShareStatus(shareStatus);
        }

        private void bindShareStatus(int shareStatus) {
            // Resets both status views first because a recycled row may keep the previous ticket's
            // tint or visibility.
            shareStatusImage.clearColorFilter();
            shareStatusFailed.setVisibility(View.GONE);
            shareStatusImage.setVisibility(View.VISIBLE);
            // Only codes 0 and 3 tint the check with the team color; code 8 hides the icon and
            // shows the failure view, and unlisted codes get an untinted check.
            switch (shareStatus) {
                case 2:
                    shareStatusImage.setImageDrawable(shareDrawable);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    shareStatusImage.setImageDrawable(moneyDrawable);
                    break;
                case 0:
                case 3:
                    shareStatusImage.setImageDrawable(checkDrawable);
                    shareStatusImage.setColorFilter(getTeamColor(), PorterDuff.Mode.SRC_ATOP);
                    shareStatusImage.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    shareStatusImage.setImageDrawable(unassignedDrawable);
                    break;
                case 8:
                    shareStatusImage.setVisibility(View.GONE);
                    shareStatusFailed.setVisibility(View.VISIBLE);
                    break;
                default:
                    shareStatusImage.setImageDrawable(checkDrawable);
                    break;
            }
        }

        private void showTicketNumber(int position) {
            // Receives the 1-based number from bindHolder, so the third of five tickets reads 3/5.
            ticketNumberText.setText(String.format("%s/%s", position, tickets.size()));
        }

        private void applySelectionStyle(int position) {
            // Uses the same fallback as getSelectedPosition without storing it; the matching row
            // is shown opaque and enlarged, every other row faded and shrunk.
            int selectedItem = selectedPosition != -1 ? selectedPosition : defaultPosition;
            if (position == selectedItem) { // selected item in focus
                itemView.setAlpha(1f);
                itemView.setScaleX(1.1f);
                itemView.setScaleY(1.1f);
            } else {
                itemView.setAlpha(0.4f);
                itemView.setScaleX(0.93f);
                itemView.setScaleY(0.93f);
            }
        }

        @Override public void onClick(View view) {
            if (onItemClickListener != null) {
                // The parent argument is null, and getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) while the row is being removed or laid out again.
                onItemClickListener.onItemClick(null, itemView, getAdapterPosition(), getItemId());
            }
        }
    }
}
