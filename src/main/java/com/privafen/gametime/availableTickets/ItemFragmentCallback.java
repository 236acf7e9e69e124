/*
 * Callback a parent fragment implements to learn which listing, at which index path, was selected.
 */
package com.privafen.gametime.availableTickets;

import com.privafen.gametime.data.Listing;
import com.privafen.gametime.utils.IndexPath;

// parent (fragment) interface
public interface ItemFragmentCallback {
    void onListingSelected(IndexPath indexPath, Listing listing);
}
