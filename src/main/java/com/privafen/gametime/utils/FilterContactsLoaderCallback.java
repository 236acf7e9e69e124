/*
 * Runs a contact name-filter query through a CursorLoader and hands each non-null result cursor to
 * the subclass's loadFinished. The loader must be started with a Bundle that holds the search text
 * under "query"; onCreateLoader turns it into a filter URI.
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

public abstract class FilterContactsLoaderCallback implements LoaderManager.LoaderCallbacks<Cursor>, ContactLoaderInterface{

    private static final String QUERY_KEY = "query";
    private static final String[] PROJECTION =
            {
                    ContactsContract.Contacts._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
            };
    private Context context;

    public FilterContactsLoaderCallback(Context context) {
        this.context = Preconditions.checkNotNull(context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if(data != null){
            loadFinished(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // args must be non-null. The query is encoded into the filter URI, and no selection,
        // arguments or sort order are given.
        String query  = args.getString(QUERY_KEY);
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI,
                Uri.encode(query));

        // Return the loader with the query ran on the database
        return new CursorLoader(context,
                uri,
                PROJECTION,
                null,
                null,
                null);
    }
}
