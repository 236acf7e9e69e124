/*
 * Declares the read-only accessors for the three ID lists that both the message and its Builder
 * implement, so code can read either one without knowing which it holds.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface RecentlyViewedOrBuilder
        extends MessageLiteOrBuilder {
    /**
     * The Builder returns an unmodifiable view, so callers must not try to change the returned
     * list.
     */
    public abstract List<String> getEventIdsList();

    public abstract int getEventIdsCount();

    public abstract String getEventIds(int index);

    public abstract ByteString getEventIdsBytes(int index);

    public abstract List<String> getPerformerIdsList();

    public abstract int getPerformerIdsCount();

    public abstract String getPerformerIds(int index);

    public abstract ByteString getPerformerIdsBytes(int index);

    public abstract List<String> getVenueIdsList();

    public abstract int getVenueIdsCount();

    public abstract String getVenueIds(int index);

    public abstract ByteString getVenueIdsBytes(int index);
}
