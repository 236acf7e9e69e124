/*
 * Read-only view over a protobuf Collection that forwards its text and image fields and reduces
 * its kind and resource to booleans.
 */
package com.privafen.gametime.data.model;

import com.privafen.mobileapiclient.grpc.protobuf.model.Collection;
import com.privafen.mobileapiclient.grpc.protobuf.model.Kind;

public class CollectionWrapper {

    private Collection data;

    public CollectionWrapper(Collection data) {
        this.data = data;
    }

    public String getId() {
        return data.getId();
    }

    public String getEmoji() {
        return data.getEmoji();
    }

    public String getTitle() {
        return data.getTitle();
    }

    public String getSubtitle() {
        return data.getSubtitle();
    }

    public String getImageUrl() {
        return data.getImageUrl();
    }

    public boolean isRecentlyViewed() {
        return Kind.RECENTLY_VIEWED == data.getKind();
    }

    public boolean isEvent() {
        // Compares the raw numeric resource value, not an enum constant, so only the value 1
        // counts as an event.
        return 1 == data.getResourceValue();
    }
}
