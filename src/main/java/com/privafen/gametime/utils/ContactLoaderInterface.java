/*
 * Receives the contacts Cursor that ContactsLoaderCallback passes on once a load finishes.
 */
package com.privafen.gametime.utils;

import android.database.Cursor;

public interface ContactLoaderInterface {
    void loadFinished(Cursor data);
}
