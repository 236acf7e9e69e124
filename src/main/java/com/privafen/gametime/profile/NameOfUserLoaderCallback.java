/*
 * Loads the device owner's given and family name from the contacts profile for a LoaderManager.
 * onCreateLoader queries the profile's data rows, limited to structured-name entries.
 * onLoadFinished turns the first row into a name pair and hands it to the subclass through
 * onUserNameLoaded. The subclass receives null when no row is found.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.util.Pair;

import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;

public abstract class NameOfUserLoaderCallback implements LoaderManager.LoaderCallbacks<Cursor> {

    private final static String TAG = NameOfUserLoaderCallback.class.getSimpleName();

    interface ContactProfile {
        final static String[] PROJECTION = {
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
        };
    }

    public abstract void onUserNameLoaded(final Pair<String, String> userName);

    private final Context context;

    public NameOfUserLoaderCallback(Context context) {
        this.context = Preconditions.checkNotNull(context);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Profile data lives under the profile URI's data directory. The selection keeps only the
        // StructuredName MIME type, and results are sorted by given name.
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        return new CursorLoader(context, uri, ContactProfile.PROJECTION,
                ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{ ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE },
                ContactProfile.PROJECTION[0]);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        Log.debug(TAG, DatabaseUtils.dumpCursorToString(cursor));
        Pair<String, String> userName = null;

        cursor.moveToFirst();

        // An empty cursor reports isAfterLast as true after moveToFirst, so no rows yields null.
        // Either pair value can still be null if its column is empty.
        if(!cursor.isAfterLast() && cursor.getColumnCount() >= 2) {
            userName = Pair.create(cursor.getString(0), cursor.getString(1));
        }

        onUserNameLoaded(userName);
    }

    /**
     * No cursor is kept, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {}


}
