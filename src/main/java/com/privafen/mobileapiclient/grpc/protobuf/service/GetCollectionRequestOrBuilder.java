/*
 * Declares the read-only view shared by GetCollectionRequest and its Builder, so code can read id,
 * slug, metro, location, recently-viewed, page and per-page without knowing which of the two it
 * has.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Location;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCollectionRequestOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    Location getLocation();

    String getMetro();

    ByteString getMetroBytes();

    int getPage();

    int getPerPage();

    RecentlyViewed getRecentlyViewed();

    String getSlug();

    ByteString getSlugBytes();

    boolean hasLocation();

    boolean hasRecentlyViewed();
}
