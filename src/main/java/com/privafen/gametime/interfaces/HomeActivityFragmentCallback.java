/*
 * Callback for reporting a selected Listing with its position, a flag for opening the listing
 * modal, seconds since load and a data-source string.
 */
package com.privafen.gametime.interfaces;

import com.privafen.gametime.data.Listing;

public interface HomeActivityFragmentCallback {

    void onListingSelected(Listing selectedListing,
                           int listingPosition,
                           boolean openViewListingModal,
                           int secondsSinceLoad,
                           String dataSource);
}
