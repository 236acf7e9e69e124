/*
 * Models a phone or email contact for a picker list, and keeps a process-wide tally of which
 * numbers or emails were chosen recently. Each instance holds display data, a cached digits-only
 * form of its number, and a mutable selection flag. The static methods share one in-memory map of
 * usage counts: setRecents bumps a count and then ranks all entries through getRecentContacts.
 * Equality and hashing use only the name and the number or email, so a photo, type or selection
 * change does not alter set or map membership.
 */
package com.privafen.gametime.data.model;

import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Contact {
    private static final String TAG = Contact.class.getSimpleName();
    /**
     * Caps how many keys getRecentContacts emits after sorting by count.
     */
    private static final int RECENT_LIST_SIZE = 4;

    private String name;
    private String numberOrEmail;
    /**
     * Lazily filled cache of numberOrEmail with every non-digit removed; null until
     * getRecentRawNumbers first runs.
     */
    private String rawNumbers;
    private String photoThumbnailUri;


    public static final int TYPE_RECENTS = 0;
    public static final int TYPE_CONTACTS = 1;
    /**
     * Holds TYPE_RECENTS or TYPE_CONTACTS; the three-argument constructor picks TYPE_CONTACTS.
     */
    private int type;
    private boolean isSelected = false;
    private boolean isNativeContact = true;

    public Contact(String name, String numberOrEmail, String photoThumbnailUri, int type) {
        this.name = name;
        this.numberOrEmail = numberOrEmail;
        this.photoThumbnailUri = photoThumbnailUri;
        this.type = type;
    }

    public Contact(String name, String numberOrEmail, String photoThumbnailUri) {
        this(name, numberOrEmail, photoThumbnailUri, TYPE_CONTACTS);
    }

    public String getName() {
        return name;
    }

    public String getNumberOrEmail() {
        return numberOrEmail;
    }

    /**
     * Builds the digits-only value once and reuses it, so a later change to numberOrEmail is not
     * reflected. Example: "(555) 123-4567" becomes "5551234567", and an email with no digits
     * becomes "". numberOrEmail must be non-null on the first call.
     */
    public String getRawNumbers() {
        if (rawNumbers == null) {
            rawNumbers = numberOrEmail.replaceAll("\\D+", "");
        }
        return rawNumbers;
    }

    public String getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }

    public void setPhotoThumbnailUri(String photoThumbnailUri) {
        this.photoThumbnailUri = photoThumbnailUri;
    }

    public int getType() {
        return type;
    }

    // keep track recent contacts in memory
    private static Map<String, Integer> recentContacts = new HashMap<>();

    /**
     * Counts one more use of the given number or email and returns its zero-based rank in the top
     * RECENT_LIST_SIZE list. It returns -1 for blank input, and also when the key ranks outside
     * the top four. Example: with counts a=3 and b=1, setRecents("b") makes b=2, the ranking is
     * [a, b], and it returns 1.
     */
    public static int setRecents(String numberOrEmail) {
        if (TextUtils.isBlank(numberOrEmail)) {
            Log.e(TAG, "invalid contact info", new Throwable());
            return -1;
        }

        if (recentContacts.containsKey(numberOrEmail)) {
            recentContacts.put(numberOrEmail, recentContacts.get(numberOrEmail) + 1);
        } else {
            recentContacts.put(numberOrEmail, 1);
        }

        // The Single is built from an in-memory list, so blockingGet returns at once.
        return getRecentContacts().blockingGet().indexOf(numberOrEmail);
    }

    /**
     * The list is copied from the map when this method is called, not when the Single is
     * subscribed. Entries with equal counts keep the map's iteration order, because
     * Collections.sort is stable.
     */
    public static Single<List<String>> getRecentContacts() {
        //sort it based on count
        List<Map.Entry<String,Integer>> list = new ArrayList<>(recentContacts.entrySet());
        // Compares o2 to o1 so the highest counts come first.
        Collections.sort(list, (o1, o2) -> (o2.getValue()).compareTo( o1.getValue() ));

        return Flowable.fromIterable(list)
                .map(Map.Entry::getKey)
                .take(RECENT_LIST_SIZE)
                .toList();
    }

    /**
     * Contacts are equal when they have the same name and the same numberOrEmail.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;

        Contact contact = (Contact) o;

        // Null-safe comparison: two null names count as equal, and a null name never equals a
        // non-null one.
        if (name != null ? !name.equals(contact.name) : contact.name != null) return false;
        if (numberOrEmail != null ? !numberOrEmail.equals(contact.numberOrEmail) : contact.numberOrEmail != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal contacts hash alike; a null field adds
        // 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (numberOrEmail != null ? numberOrEmail.hashCode() : 0);
        return result;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getSelected() {
        return isSelected;
    }

    /**
     * Defaults to true until setIsNativeContact changes it.
     */
    public boolean isNativeContact() {
        return isNativeContact;
    }

    public void setIsNativeContact(boolean isNativeContact) {
        this.isNativeContact = isNativeContact;
    }
}
