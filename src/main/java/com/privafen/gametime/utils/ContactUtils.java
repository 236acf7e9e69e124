package com.privafen.gametime.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import androidx.core.util.Pair;

import com.privafen.gametime.data.model.Contact;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Looks up a contact's display name and thumbnail URI by phone or email through the injected
 * activity's ContentResolver.
 */
public class ContactUtils {

    /**
     * Filled in by ContactUtils_MembersInjector after construction, not by the constructor.
     */
    @Inject
    WeakReference<Activity> activityRef;

    /**
     * Restricts results to email data rows. The ? takes the address as a LIKE pattern.
     */
    private static final String SELECTION = ContactsContract.CommonDataKinds.Email.DATA + " LIKE ? AND " +
            ContactsContract.CommonDataKinds.Email.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE + "'";
    private static final String[] PROJECTION = {
            ContactsContract.Data._ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
    };
    private static Uri QUERY_URI = ContactsContract.Data.CONTENT_URI;

    @Inject
    public ContactUtils() {
    }

    /** Up to two initials, of the first and last words of the name: "Ann Lee Smith" gives "AS". */
    public String getInitials(String name) {
        String[] words = name.trim().split("\\s+");
        String initials = words[0].isEmpty() ? "" : words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(java.util.Locale.US);
    }

    /**
     * Phone lookups use PhoneLookup's filter URI with no selection. Email lookups query Data rows
     * with SELECTION. Returns (name, thumbnail URI), or null when nothing matches.
     */
    private Pair<String, String> getContactDetail(String contactUID, boolean isPhoneNumber) {
        String[] selectionArgs = isPhoneNumber ? null : new String[]{contactUID};
        Uri emailFilter = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI
                , Uri.encode(contactUID));
        Uri queryUri = isPhoneNumber ? emailFilter : QUERY_URI;
        String selection = isPhoneNumber ? null : SELECTION;

        Cursor query = activityRef.get().getContentResolver().query(queryUri,
                PROJECTION,
                selection,
                selectionArgs,
                null);

        if (query != null && query.getCount() > 0) {
            query.moveToFirst();

            // Only the first row is used, and the cursor is closed on both paths.
            String contactName = query.getString(query.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            String contactPhotoUri = query.getString(query.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));

            query.close();
            return new Pair<>(contactName, contactPhotoUri);
        }
        if (query != null) {
            query.close();
        }
        return null;
    }

    /**
     * Separators are stripped before lookup, e.g. "(555) 123-4567" becomes "5551234567".
     */
    public Pair<String, String> getContactInfoByPhone(String phoneNumber) {
        String strippedNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
        return getContactDetail(strippedNumber, true);
    }

    public Pair<String, String> getContactInfoByEmail(String email) {
        return getContactDetail(email, false);
    }

    /**
     * The list is filled inside the subscribe callback. It is complete on return only if
     * getRecentContacts emits synchronously.
     */
    public List<Contact> getRecentContactsList() {
        List<Contact> recentContactsList = new ArrayList<>();
        Contact.getRecentContacts().subscribe(recentContactsArray -> {
            // Entries that are neither a valid email nor a phone number, or that have no
            // address-book match, are still added with the raw string as the name.
            for (String contact : recentContactsArray) {
                Pair<String, String> contactInfo = null;
                // if it's an email address
                if (TextUtils.isValidEmail(contact)) {
                    contactInfo = getContactInfoByEmail(contact);
                } else if (TextUtils.isValidPhoneNumber(contact)) { // if it's a phone number
                    contactInfo = getContactInfoByPhone(contact);
                }

                //create contact object and add to list
                if (contactInfo != null) {
                    recentContactsList.add(new Contact(contactInfo.first, contact, contactInfo.second, 0));
                } else {
                    //TODO what to put in photoathumb below?
                    recentContactsList.add(new Contact(contact, contact, "", 0));
                }
            }
        });

        return recentContactsList;
    }

    /**
     * The older screens' recent contacts: the addresses most often shared with, most used first,
     * each named from the address book where it is found there.
     */
    public List<com.privafen.gametime.data.Contact> getRecentContacts() {
        List<com.privafen.gametime.data.Contact> recentContacts = new ArrayList<>();
        for (String address : com.privafen.gametime.data.Contact.getTopNames().toBlocking().single()) {
            Pair<String, String> contactInfo = getContactInfoFromAddressBook(address);
            String name = contactInfo != null && contactInfo.first != null ? contactInfo.first : address;
            boolean isEmail = TextUtils.isValidEmail(address);
            recentContacts.add(new com.privafen.gametime.data.Contact(name, isEmail ? null : address,
                    isEmail ? address : null));
        }
        return recentContacts;
    }

    /** (name, thumbnail URI) of the address book contact with this email or phone, or null. */
    public android.support.v4.util.Pair<String, String> findContact(String contactUID) {
        Pair<String, String> contactInfo = getContactInfoFromAddressBook(contactUID);
        return contactInfo == null ? null : new android.support.v4.util.Pair<>(contactInfo.first, contactInfo.second);
    }

    public android.support.v4.util.Pair<String, String> findContactName(String contactUID) {
        return findContact(contactUID);
    }

    public Pair<String, String> getContactInfoFromAddressBook(final String contactUID) {
        // do not attempt to get photo info for invalid contacts
        if (TextUtils.isBlank(contactUID)) {
            return null;
        }

        Pair<String, String> contactInfo;
        // Anything that is not a valid email is treated as a phone number.
        if (TextUtils.isValidEmail(contactUID)) {
            // if it's an email address
            contactInfo = getContactInfoByEmail(contactUID);
        } else {
            // if it's a phone number
            contactInfo = getContactInfoByPhone(contactUID);
        }

        return contactInfo;
    }

    /**
     * The phone number is tried first, and the email only when that finds nothing. Both blank
     * gives null.
     */
    public Pair<String, String> getContactInfoFromAddressBook(final String contactEmail, final String contactPhoneNumber) {
        Pair<String, String> contactInfo = null;
        // do not attempt to get photo info for invalid contacts
        if (!TextUtils.isBlank(contactPhoneNumber)) {
            contactInfo = getContactInfoByPhone(contactPhoneNumber);
        }

        if (contactInfo == null && !TextUtils.isBlank(contactEmail)) {
            // fall back to the email when the phone number gave no match
            contactInfo = getContactInfoByEmail(contactEmail);
        }

        return contactInfo;
    }
}
