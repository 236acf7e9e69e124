package com.privafen.gametime.purchasedTickets.adapters;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Contact;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;

import java.util.List;

/**
 * Adapter to display "Contact" information to the user as a RecyclerView list.
 * If the recents list is available it adds it as the first section and allows the user to select
 * recently chosen contacts.
 * This creates these types of views:
 *  1. A top level section header for recents.
 *  2. Optional view to signify if the tickets should be kept by the selling party or not.
 *  3. Contact view that displays their name, image, and number.
 *  4. Another top level section header for contacts.
 *
 * This makes use of the View Holder pattern to recycle views and reads the address book
 * contacts from a Cursor.
 */
public class ContactsWithRecentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held so the ContentResolver lookup for contacts without a number column can run while
     * binding.
     */
    private final Context context;
    private final onContactSelectedCallback callback;
    private final List<Contact> selectedContacts;
    private final DataSetObserver observer;
    private Cursor cursor;
    private int idColumnIndex;
    private boolean cursorValid;
    private boolean cursorSwapped = false;
    private final int tintColor;
    private final boolean showKeepTicket;

    /**
     * Contructor to obtain data needed for populating recycler view.
     *
     * @param context
     * @param selectedContacts - a list of recently selected contacts
     * @param contactsCursor - the cursor that holds the phone numbers from the devices address book.
     * @param callback - onContactSelectedCallback that informs the subscribers that a user has selected a contact.
     * @param tintColor - an equivalent color integer.
     * @param showKeepTicket - determines if the keep ticket option is available.
     */
    public ContactsWithRecentsAdapter(final Context context,
                                      final List<Contact> selectedContacts,
                                      final Cursor contactsCursor,
                                      final onContactSelectedCallback callback,
                                      final int tintColor,
                                      final boolean showKeepTicket) {
        this.context = context;
        this.tintColor = tintColor;
        this.callback = callback;
        this.selectedContacts = selectedContacts;
        this.showKeepTicket = showKeepTicket;
        observer = new NotifyingDataSetObserver();
        cursor = contactsCursor;
        // A null cursor leaves the list with only the recents headers, and with no "contacts"
        // title row.
        cursorValid = contactsCursor != null;
        // Unlike swapCursor, a missing _id column leaves the index at -1 here instead of throwing.
        idColumnIndex = cursorValid ? cursor.getColumnIndex("_id") : -1;
        if (contactsCursor != null) {
            // Lets cursor changes and invalidation update cursorValid and refresh the list without
            // the caller doing it.
            contactsCursor.registerDataSetObserver(observer);
        }
    }

    /**
     * Obtains the number of items for the list of contacts. This takes into account the recent list
     * if it is available, and the optional keep ticket feature.
     *
     * @return count of items in list
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (cursorValid && cursor != null && !cursor.isClosed()) {
            // The extra row is the "contacts" title (view type 3) above the cursor rows. For
            // example, 10 cursor rows and 2 recents give 4 headers + 11 = 15 items.
            itemCount = cursor.getCount() + 1;
        }
        return itemCount + getHeaderCount();
    }

    /**
     * Emits the type of view to generate for a specific index in the list.
     *
     * @param position - the position to determine the view type for.
     * @return int - the int of the type of view to use.
     */
    @Override
    public int getItemViewType(final int position) {
        // The view types are 0 for the recents title, 1 for the keep-ticket row, 2 for a recent
        // contact, 3 for the contacts title and 4 for a cursor contact. With no headers, position
        // 0 is type 3.
        int viewType;
        if (position < getHeaderCount()) {
            if (position == 0) {
                viewType = 0;
            } else {
                if (position == 1 && showKeepTicket) {
                    viewType = 1;
                } else {
                    viewType = 2;
                }
            }
        } else {
            // The first position after the headers is always the contacts title.
            viewType = position == getHeaderCount() ? 3 : 4;
        }
        return viewType;
    }

    /**
     * Inflates the relevant view to meet a specific ViewType.
     *
     * @param parentViewGroup - passed in by parent view.
     * @param viewType - the viewType determined by getItemViewType.
     * @return a specific viewHolder to be used to draw inflated view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parentViewGroup, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View inflatedView;
        switch (viewType) {
            case 0:
            case 3:
                inflatedView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.sharing_contacts_list_title, null);
                viewHolder = new TitleViewHolder(inflatedView);
                break;
            case 1:
                inflatedView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.sharing_keep_ticket, null);
                viewHolder = new KeepTicketViewHolder(inflatedView);
                break;
            // This case covers both recent contacts (2) and cursor contacts (4), which share one
            // layout and holder.
            default:
                inflatedView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.sharing_contacts_view, null);
                viewHolder = new ContactViewHolder(inflatedView);
                break;
        }
        return viewHolder;
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * @param holder - contains the information of a specific ViewType.
     * @param position - the position of a list item. The viewHolder contains a tag that holds the relevant underlying contact.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int indexOffset;
        Contact contact;

        switch (getItemViewType(position)) {
            case 0:
                ((TitleViewHolder) holder).setTitle(R.string.recents);
                break;
            case 1:
                break;
            case 2:
                // The recents title sits at 0 and the keep-ticket row at 1 when shown, so the
                // first recent is at indexOffset + 1. With keep-ticket, position 2 maps to recent
                // 0.
                indexOffset = showKeepTicket ? 1 : 0;
                contact = selectedContacts.get(position - (indexOffset + 1));
                ((ContactViewHolder) holder).bind(contact);
                holder.itemView.setTag(contact);
                break;
            case 3:
                ((TitleViewHolder) holder).setTitle(R.string.contacts);
                break;
            case 4:
                // This skips the headers and the contacts title. With 4 headers, position 5 maps
                // to cursor row 0.
                cursor.moveToPosition(position - getHeaderCount() - 1);
                contact = readContactFromCursor();
                ((ContactViewHolder) holder).bind(contact);
                holder.itemView.setTag(contact);
                break;
        }
    }

    /**
     * Returns the row id of the address book contact at the given position, or 0 when there is none.
     * @param position - the position of the list item.
     * @return the identification value for the item.
     */
    @Override
    public long getItemId(int position) {
        long itemIdentification = 0L;
        int headerCount = getHeaderCount();
        // Headers and the contacts title give 0, as do a closed or invalid cursor and a failed
        // move. The move changes the shared cursor's position.
        if (position > headerCount && cursorValid && cursor != null && !cursor.isClosed() && cursor.moveToPosition(position - headerCount - 1)) {
            itemIdentification = cursor.getLong(idColumnIndex);
        }
        return itemIdentification;
    }

    /**
     * Callback interface that notifies the subscribers that the user has selected a contact and also if the
     * keepTicket button is pressed.
     */
    public interface onContactSelectedCallback {
        /**
         * This is called from a contact row click; onSelectionChanged is called from a keep-ticket
         * row click.
         */
        public void onContactSelected(Contact contact);
        public void onSelectionChanged();
    }

    /**
     * Updates the recents with the contact information of a selected list item.
     * The contact is added while the recents have room, otherwise it replaces the recent
     * at the index returned by Contact.recordUsage.
     *
     * @param selectedContact - contact information of selected row list item.
     */
    public void selectContact(Contact selectedContact) {
        // New contacts are added while there are fewer than 4 recents and the usage count is below
        // 4. Otherwise a count of 1 to 3 picks the slot to overwrite, so slot 0 is never replaced
        // here. Any other count leaves the recents unchanged.
        int usages = Contact.recordUsage(selectedContact.getPhone());
        int selectedContactsSize = selectedContacts.size();
        if (selectedContactsSize < 4 && usages < 4) {
            addContact(selectedContact);
        } else {
            if (usages > 0 && usages < 4) {
                setContactAt(selectedContact, usages);
            }
        }
    }

    /**
     * The position must already exist in the list, because List.set does not grow it.
     */
    public void setContactAt(final Contact contact, final int position) {
        selectedContacts.set(position, contact);
        notifyItemRangeChanged(2, selectedContacts.size());
    }

    /**
     * The duplicate check relies on Contact.equals. A full refresh is needed because adding a
     * recent changes the header count and shifts every later position.
     */
    public void addContact(final Contact contact) {
        // is there room in the recent list for more contacts?
        if (selectedContacts.size() != 4) {
            // ensure contact provided is not already in the recent list
            if (!selectedContacts.contains(contact)) {
                selectedContacts.add(contact);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the address book Cursor and closes the previous one.
     * After this call the recents section is no longer shown.
     *
     * @param newCursor - the Cursor to display; the previous Cursor is closed.
     */
    public void changeCursor(Cursor newCursor) {
        // This is set before the swap, so the refresh inside swapCursor already counts no recents.
        // It is never cleared.
        cursorSwapped = true;
        Cursor oldCursor = swapCursor(newCursor);
        // Passing the current cursor again returns null, so it is not closed.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    /**
     * Helper method used to compare a list item with a user's search input query.
     *
     * @param view - the view being tested for a filter.
     * @param query - the query to test filter with.
     * @return View.GONE if the query equals the contact's name or number, otherwise View.VISIBLE.
     */
    public int matchFilter(View view, String query) {
        // A null view stays visible. A missing name or number view counts as an empty string, so
        // an empty query hides it. The query must not be null.
        if (view != null) {
            TextView contact_name;
            contact_name = (TextView) view.findViewById(R.id.contact_name);
            String name = contact_name == null ? "" : contact_name.getText().toString();
            String number = "";
            TextView contact_number =  (TextView) view.findViewById(R.id.contact_number);
            number = contact_number == null ? "" : contact_number.getText().toString();

            if (query.compareToIgnoreCase(name) == 0 || query.compareToIgnoreCase(number) == 0) {
                return View.GONE;
            }
        }
        return View.VISIBLE;
    }

    /**
     * This reads whichever row the cursor is on, so the caller must position it first.
     */
    private Contact readContactFromCursor() {
        String name;
        String phoneNumber;
        String photoUri;
        long contactId;

        // The contact id column is used when the cursor has one; otherwise the row's own _id is
        // used.
        if(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID) >=0){
            contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
        } else {
            contactId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        photoUri 			= cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));

        // HAS_PHONE_NUMBER is compared as the text "1"; any other value picks the email lookup.
        boolean hasPhone 	= cursor.getString(cursor.getColumnIndex(
                ContactsContract.Contacts.HAS_PHONE_NUMBER)).equals("1");

        // The number column is only present in some cursors; otherwise the value is looked up by contact id.
        if(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) >=0){
            phoneNumber = Utils.formatPhoneNumber(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
        } else {
            // This runs a ContentResolver query for each row that is bound.
            phoneNumber = queryContactValue(hasPhone, contactId);
        }
        return new Contact(name, phoneNumber, photoUri);
    }

    private boolean shouldShowRecents() {
        // Recents need an unswapped cursor, at least one recent and the keep-ticket option.
        return !cursorSwapped && selectedContacts.size() > 0 && showKeepTicket;
    }

    private int getHeaderCount() {
        int headerCount = 0;
        if (shouldShowRecents()) {
            // This counts the recents title plus one row per recent, plus the keep-ticket row. For
            // example, 3 recents give 5. The count is 0 when recents are hidden.
            headerCount = selectedContacts.size() + 1;
            if (showKeepTicket) {
                headerCount++;
            }
        }
        return headerCount;
    }

    /**
     * This returns the replaced cursor without closing it, or null when the cursor is unchanged.
     * The observer moves from the old cursor to the new one.
     */
    private Cursor swapCursor(Cursor newCursor) {
        Cursor oldCursor = null;
        if (newCursor != cursor) {
            oldCursor = cursor;
            if (oldCursor != null && observer != null) {
                oldCursor.unregisterDataSetObserver(observer);
            }

            cursor = newCursor;
            if (cursor != null) {
                if (observer != null) {
                    cursor.registerDataSetObserver(observer);
                }

                // A new cursor must have an _id column or this throws.
                idColumnIndex = newCursor.getColumnIndexOrThrow("_id");
                cursorValid = true;
                notifyDataSetChanged();
            } else {
                idColumnIndex = -1;
                cursorValid = false;
                notifyDataSetChanged();
            }
        }

        return oldCursor;
    }

    /**
     * This returns the contact's first phone number when hasPhone is true, otherwise its first
     * email. "data1" holds the value for both kinds. No match gives "". Only phone values are
     * formatted, and the query cursor is closed on both paths.
     */
    private String queryContactValue(boolean hasPhone, long contactId) {
        String value;
        ContentResolver resolver = context.getContentResolver();
        Cursor contactPhone;
        if (hasPhone) {
            contactPhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
        } else {
            contactPhone = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId, null, null);
        }
        if (contactPhone != null && contactPhone.getCount() > 0) {
            contactPhone.moveToFirst();
            value = contactPhone.getString(contactPhone.getColumnIndex("data1"));
            contactPhone.close();
        } else {
            value = "";
            if (contactPhone != null) {
                contactPhone.close();
            }
        }
        if (hasPhone) {
            value = Utils.formatPhoneNumber(value);
        }
        return value;
    }

    /**
     * Keeps cursorValid in step with the cursor. An invalidated cursor drops its rows from
     * getItemCount and getItemId.
     */
    private class NotifyingDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            ContactsWithRecentsAdapter.this.cursorValid = true;
            ContactsWithRecentsAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            ContactsWithRecentsAdapter.this.cursorValid = false;
            ContactsWithRecentsAdapter.this.notifyDataSetChanged();
        }
    }

    protected class KeepTicketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView keepTicketText;
        AnimationDrawable animation;

        public KeepTicketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The text's first compound drawable must be an AnimationDrawable, or this cast
            // throws.
            this.animation = ((AnimationDrawable)this.keepTicketText.getCompoundDrawables()[0]);
            this.animation.setColorFilter(ContactsWithRecentsAdapter.this.tintColor, PorterDuff.Mode.SRC_ATOP);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // AnimationDrawable.start has no effect while the animation is running, so stopping
            // first restarts it on every tap.
            if (this.animation.isRunning()) {
                this.animation.stop();
            }
            this.animation.start();
            ContactsWithRecentsAdapter.this.callback.onSelectionChanged();
        }
    }

    /**
     * ViewHolder pattern implementation to recycle resources and
     * help with memory overhead. Makes use of ButterKnife to bind
     * to recycled views.
     */
    protected class ContactViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        protected TextView nameView;
        protected TextView numberView;
        protected ImageView addContactIcon;
        private AnimationDrawable animation;

        public ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(Contact contact) {
            setName(contact.getName());
            setNumber(contact.getPhone());

            // This is fetched on every bind because the holder is reused for other rows. The
            // background must be an AnimationDrawable.
            this.animation = ((AnimationDrawable)this.addContactIcon.getBackground());
            this.animation.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void onClick(View v) {
            // Only rows bound with a Contact tag, types 2 and 4, react to clicks.
            if (v.getTag() instanceof Contact) {
                if (animation.isRunning()) {
                    animation.stop();
                }
                animation.start();
                Contact contact = (Contact) v.getTag();
                // The callback is notified before the recents are updated.
                callback.onContactSelected(contact);
                if (getItemViewType() == 4) {
                    // then update the recents with selected contact
                    selectContact(contact);
                }
            }
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setNumber(String number) {
            // VISIBLE is set again because a recycled holder may have hidden the view for an
            // earlier row.
            if (TextUtils.isEmpty(number)) {
                numberView.setVisibility(View.GONE);
            } else {
                numberView.setVisibility(View.VISIBLE);
                numberView.setText(number);
            }
        }
    }

    // implementation of ViewHolder pattern
    protected class TitleViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Expects a string resource id, not text.
         */
        public void setTitle(int title) {
            titleView.setText(title);
        }
    }
}
