/*
 * Shows one ticket's row: a circular avatar or initials, a name, optional contact info, a status
 * line and a share badge tinted with the team accent color. init inflates the layout, binds views
 * and injects dependencies. setTicket stores the ticket and derives the recipient name and avatar
 * URL. updateState then fills the views for a status code, using the sender or non-sender branch,
 * so setTicket must come first.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Sender;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.CircleTransformation;
import com.privafen.gametime.ui.GametimeCircularImageView;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ProfileStateContainer extends FrameLayout {

    @Bind(R.id.contact_image) GametimeCircularImageView ticketContactImage;
    @Bind(R.id.contact_initials) GametimeTextView contactInitials;
    @Bind(R.id.share_status) GametimeCircularImageView shareStatusImage;
    @Bind(R.id.contact_name) GametimeTextView contactNameView;
    @Bind(R.id.contact_info) GametimeTextView contactInfoView;
    @Bind(R.id.ticket_sender_state) GametimeTextView ticketSenderState;
    @Bind(R.id.share_status_failed) ImageView failedStatusImageView;
    @Bind(R.id.sender_info_status) GametimeTextView senderInfoStatus;
    @Bind(R.id.sender_name) GametimeTextView senderName;
    @Bind(R.id.sender_info) LinearLayout senderInfo;

    /**
     * Row state written by init and setTicket and read by updateState and loadAvatar;
     * placeholderDrawable is package-visible so the view binder can assign it.
     */
    private int tintColor;
    private String contactInfoText;
    private String recipientName;
    private String avatarUrl;
    private Ticket ticket;
    Drawable placeholderDrawable;
    private boolean showInitials;

    @Inject ContactUtils contactUtils;
    @Inject User user;
    @Inject TeamColors teamColors;

    public ProfileStateContainer(Context context) {
        super(context);
        init();
    }

    public ProfileStateContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileStateContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.profile_ticket_state_layout, this);
        ButterKnife.bind(this);
        ((BaseActivity)getContext()).inject(this);
        // The accent color is read once here, so later team color changes do not reach an existing
        // container.
        tintColor = teamColors.getAccentColor();
    }

    public void setTicket(final Ticket ticket, boolean showInitials) {
        this.ticket = ticket;
        contactInfoText = ticket.getOwnerNote();
        this.showInitials = showInitials;

        // Tickets from a sender, and any ticket with share code 0, show no recipient name and use
        // the injected user's Facebook photo. Otherwise the name and avatar come from the ticket's
        // user and recipient notes, with null turned into an empty string.
        final boolean isTicketFromSender = ticket.getSender() != null;
        if (isTicketFromSender || ticket.getShareStatusCode() == 0) {
            recipientName = "";
            avatarUrl = user.getFacebookPhotoUrl();
        } else {
            recipientName = TextUtils.valueOrDefault(ticket.getUserNote(), "");
            avatarUrl = TextUtils.valueOrDefault(ticket.getRecipientNote(), "");
        }
    }

    /**
     * Resets alpha, the failure icon and badge visibility first, because an earlier call with a
     * status such as 2 or 8 may have changed them. The shareStatus argument drives the branches,
     * not the ticket's stored share code.
     */
    public void updateState(int shareStatus, boolean isSellMode) {
        contactInfoView.setText(contactInfoText);
        loadAvatar();

        ticketContactImage.setAlpha(1f);
        failedStatusImageView.setVisibility(GONE);
        shareStatusImage.setVisibility(VISIBLE);
        final Sender sender = ticket.getSender();

        if (sender != null) {
            updateStateWithSender(shareStatus, sender, isSellMode);
        } else {
            updateStateWithoutSender(shareStatus);
        }
    }

    /**
     * Sets my_ticket, sent_by and the sender's contact before the switch, so codes 0 and 3 only
     * repeat those defaults and unlisted codes keep them. ticketSenderState is written only for
     * code 7.
     */
    public void updateStateWithSender(int shareStatus, Sender sender, boolean isSellMode) {
        senderInfo.setVisibility(VISIBLE);
        contactInfoView.setVisibility(GONE);
        contactNameView.setText(R.string.my_ticket);
        shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        senderInfoStatus.setText(R.string.sent_by);
        senderName.setText(sender.getContact());

        switch (shareStatus) {
            case 0:
            case 3:
                contactNameView.setText(R.string.my_ticket);
                senderInfoStatus.setText(R.string.sent_by);
                senderName.setText(sender.getContact());
                break;
            case 6:
                // Code 6 shows the money badge only in sell mode with a logged-in user; otherwise
                // it shows the check badge.
                shareStatusImage.setImageResource(isSellMode && user.isLoggedIn()
                        ? R.drawable.ic_24_money_fill : R.drawable.ic_24_check_fill);
                shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                break;
            case 7:
                ticketSenderState.setText(R.string.you_paid_for);
                senderInfoStatus.setText(R.string.sent_by);
                senderName.setText(sender.getContact());
                break;
        }
    }

    public void updateStateWithoutSender(int shareStatus) {
        senderInfo.setVisibility(GONE);
        // Contact info is visible only when the owner note is non-empty.
        contactInfoView.setVisibility(TextUtils.isEmpty(contactInfoText) ? GONE : VISIBLE);

        // Codes without a case here, such as 6 and 7, only get the visibility changes above.
        switch (shareStatus) {
            case 0:
                shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                contactNameView.setText(R.string.my_ticket);
                shareStatusImage.setImageResource(R.drawable.ic_24_check_fill);
                shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                break;
            case 1:
                ticketContactImage.setImageDrawable(placeholderDrawable);
                contactNameView.setText(R.string.unassigned);
                shareStatusImage.setImageResource(R.drawable.ic_22_unassigned_filled);
                break;
            case 2:
                // Dims the avatar to 40% opacity for the sent state; the next updateState restores
                // full opacity.
                ticketContactImage.setAlpha(0.4f);
                shareStatusImage.setImageResource(R.drawable.ic_22_share_fill);
                // Falls back to the owner note when the recipient name is empty: a recipient name
                // of "" and an owner note of "Box 12" display "Box 12".
                contactNameView.setText(TextUtils.isEmpty(recipientName) ? contactInfoText : recipientName);
                ticketSenderState.setText(R.string.sent_to);
                break;
            case 3:
                shareStatusImage.setImageResource(R.drawable.ic_24_check_fill);
                shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                contactNameView.setText(TextUtils.isEmpty(recipientName) ? contactInfoText : recipientName);
                ticketSenderState.setText(R.string.viewed_by);
                break;
            case 4:
                shareStatusImage.setImageResource(R.drawable.ic_24_check_fill);
                shareStatusImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                ticketSenderState.setText(R.string.paid_by);
                contactNameView.setText(TextUtils.isEmpty(recipientName) ? contactInfoText : recipientName);
                break;
            case 5:
                shareStatusImage.setImageResource(R.drawable.ic_24_money_fill);
                contactNameView.setText(TextUtils.isEmpty(recipientName) ? contactInfoText : recipientName);
                ticketSenderState.setText(R.string.request_sent_to);
                break;
            case 8:
                contactNameView.setText(TextUtils.isEmpty(recipientName) ? contactInfoText : recipientName);
                ticketSenderState.setText(R.string.failed_to_send);
                // Failure swaps the badge for the failed icon, and updateState undoes this on its
                // next call.
                failedStatusImageView.setVisibility(VISIBLE);
                shareStatusImage.setVisibility(GONE);
                break;
        }
    }

    /**
     * Picks one source. A photo URL wins. With no URL, showInitials false gives the tinted
     * placeholder, and showInitials true with a recipient name gives tinted initials. With no URL,
     * initials enabled and an empty name, the image is left as it was.
     */
    private void loadAvatar() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Clearing the filter first stops a tint left by an earlier placeholder or initials
            // from covering the photo; fit scales the circle-cropped image to the view's measured
            // size.
            ticketContactImage.clearColorFilter();
            Picasso.with(getContext()).load(avatarUrl)
                    .transform(new CircleTransformation()).fit()
                    .into(ticketContactImage);
        } else if (!showInitials) {
            ticketContactImage.setImageDrawable(placeholderDrawable);
            ticketContactImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        } else if (!TextUtils.isEmpty(recipientName)) {
            contactInitials.setText(contactUtils.getInitials(recipientName));
            ticketContactImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            ticketContactImage.setFillColor(tintColor);
        }
    }
}
