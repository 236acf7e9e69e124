/*
 * Callback through which an item view reports its own tap, passing the view, index path and
 * listing.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import com.privafen.gametime.data.Listing;
import com.privafen.gametime.utils.IndexPath;

// child (view) callback interface
public interface ItemViewCallback {
    void onItemViewSelected(View v, IndexPath path, Listing item);
}
