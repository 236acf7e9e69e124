/*
 * Loader callbacks that query the device's phone-number rows and hand the finished Cursor to the
 * subclass's loadFinished. onCreateLoader builds a CursorLoader over the phone data table with the
 * ContactProfile projection, sorted by display name. onLoadFinished drops a null cursor and
 * forwards anything else.
 */
package com.privafen.gametime.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public abstract class ContactsLoaderCallback implements LoaderManager.LoaderCallbacks<Cursor>
        , ContactLoaderInterface {
    private static final String TAG = ContactsLoaderCallback.class.getSimpleName();
    private Context context;

    public ContactsLoaderCallback(Context context) {
        // The context is checked here because onCreateLoader needs it to build the CursorLoader.
        this.context = Preconditions.checkNotNull(context);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String phoneNumberFilter = String.format("%s ='1' AND length(\"%s, \") > 0",
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.DISPLAY_NAME);
        Uri baseUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;


        // No selection arguments are passed because the filter string has no ? placeholders.
        // COLLATE NOCASE sorts the names without regard to case.
        return new CursorLoader(context, baseUri,
                ContactProfile.CONTACT_PROJECTION, phoneNumberFilter,
                null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC");


    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor contacts) {
        if (contacts == null) return;
        loadFinished(contacts);
    }

    /**
     * Nothing here keeps the cursor, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Column list for the query. Code reading the cursor can look up these columns by name.
     */
    interface ContactProfile {
        String[] CONTACT_PROJECTION = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.Profile.DISPLAY_NAME,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
        };

    }
}
