/*
 * Holds a read-only view of a list of listings and offers its size, emptiness and lookup by
 * position, which throws for any index outside 0 to size minus one.
 */
package com.privafen.gametime.data;

import com.privafen.gametime.utils.Preconditions;

import java.util.Collections;
import java.util.List;

public class ListingSection {

    private final List<Listing> listings;

    public ListingSection(List<Listing> listings) {
        this.listings = Collections.unmodifiableList(Preconditions.checkNotNull(listings));
    }

    public boolean isEmpty() {
        return this.listings.isEmpty();
    }

    public int size() {
        return listings.size();
    }

    public Listing getListing(int position) {
        return listings.get(position);
    }
}
