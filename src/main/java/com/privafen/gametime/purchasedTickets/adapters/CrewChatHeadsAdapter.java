/*
 * Displays a row of contact chat heads. Position 0 is the user's own head, the following positions
 * take contacts in the map's insertion order, and any positions left over show the add-person
 * placeholder. The item count never falls below the number of heads that fit across the display
 * width. Each bind first resets the recycled view, then applies the team colour, a Picasso-loaded
 * image, or initials. Clicks on any head except the first are reported with the position shifted
 * down by one, so the reported value equals the contact's index.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Contact;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.ui.GametimeCircularImageView;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class CrewChatHeadsAdapter extends RecyclerView.Adapter {

    /**
     * This field and contactUtils are filled by the HomeActivity.inject call in the constructor.
     * getTeamColor and bind need both, so they must be set before any binding happens.
     */
    @Inject
    TeamColors teamColors;
    @Inject
    ContactUtils contactUtils;

    /**
     * This is set by CrewChatHeadsAdapter$$ViewBinder when createChatHeadViewHolder binds the
     * adapter itself.
     */
    Drawable placeholder;
    private Context context;
    /**
     * Insertion order of the keys decides which head a contact occupies. Only the keys are read
     * here.
     */
    private LinkedHashMap<Contact, String> contacts;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Floor for getItemCount; the constructor raises it to the number of heads that fit across the
     * screen.
     */
    private int minItemCount = 5;

    public CrewChatHeadsAdapter(LinkedHashMap<Contact, String> contacts, Context context) {
        this.context = context;
        this.contacts = contacts;
        ((HomeActivity) context).inject(this);

        final DisplayMetrics metrics = new DisplayMetrics();
        ((HomeActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Example: a 1080-pixel-wide display and a 144-pixel chat head give 7.5, truncated to 7,
        // which replaces the default of 5. A result below 5 leaves the default in place.
        int minimumItems = (int) (metrics.widthPixels / context.getResources().getDimension(R.dimen.chat_head_width));
        if (minimumItems > minItemCount) {
            minItemCount = minimumItems;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ViewHolder createChatHeadViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_head_view, parent, false);
        // Binding the adapter itself loads the placeholder drawable, and this repeats on every
        // holder created.
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    private int getTeamColor() {
        return teamColors.getPrimaryColor();
    }

    public void bindContact(ViewHolder holder, int pos) {
        // Position 0 is the user's head, so it maps to index -1 and gets no contact.
        int position = pos - 1;
        List<Contact> contactKeys = new ArrayList<Contact>(contacts.keySet());
        // Example: with 3 contacts, positions 1 to 3 get contacts 0 to 2. Position 4 and later get
        // null and keep the placeholder.
        Contact contact = position != -1 && position < contactKeys.size() ? contactKeys.get(position) : null;
        holder.bind(pos, contact);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChatHeadViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContact((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Adds 2 to the contact count: one slot for the user's head at position 0 and one extra
        // placeholder. Example: 6 contacts give 8, which beats a minimum of 7; 2 contacts give 4,
        // so the minimum of 5 applies.
        int contactCount = contacts.size() + 2;
        return Math.max(minItemCount, contactCount);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        GametimeCircularImageView avatarImage;
        TextView initialsView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        private void bind(int position, Contact contact) {
            int color = getTeamColor();
            // Cancelling any pending load stops an image requested for an earlier position from
            // landing on this recycled view. The reset steps below clear colour, fill and text for
            // the same reason.
            Picasso.with(context).cancelRequest(avatarImage);
            initialsView.setText("");
            avatarImage.clearColorFilter();
            avatarImage.setFillColorResource(android.R.color.transparent);
            avatarImage.setImageDrawable(placeholder);
            // The user's head is tinted and filled with the team colour and labelled with the
            // "you" string, since it never has a contact.
            if (position == 0) {
                initialsView.setText(R.string.you);
                avatarImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                avatarImage.setFillColor(color);
            }
            if (contact != null) {
                // The contact's email value is used as the image URL. When it is empty, the head
                // is shown in the team colour instead.
                String url = TextUtils.valueOrDefault(contact.getEmail(), "");
                if (!TextUtils.isEmpty(url)) {
                    Picasso.with(context).load(url).into(avatarImage);
                } else {
                    avatarImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    avatarImage.setFillColor(color);
                }
                String contactName = contact.getName();
                // Names that are phone numbers show their last four characters, e.g. "5551234567"
                // shows "4567"; other names show initials.
                if (TextUtils.isPhoneNumber(contactName)) {
                    initialsView.setText(contactName.substring(contactName.length() - 4));
                } else {
                    initialsView.setText(contactUtils.getInitials(contact.getName()));
                }

            }
        }

        @Override
        public void onClick(View v) {
            // Passes null as the AdapterView. The position is reduced by one so that it matches
            // the contact's index in the map's key order.
            if (itemClickListener != null && getAdapterPosition() != 0)
                itemClickListener.onItemClick(null, itemView, getAdapterPosition() - 1, getItemId());
        }
    }
}
