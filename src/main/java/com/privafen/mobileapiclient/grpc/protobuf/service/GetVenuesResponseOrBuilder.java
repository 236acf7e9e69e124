package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Venue;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one. A zero page
 * or per_page and a false more cannot be told apart from absent values.
 */
public interface GetVenuesResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.privafen.mobileapiclient.grpc.protobuf.service.GetVenuesResponse)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    List<Venue> getVenuesList();

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    int getVenuesCount();

    /**
     * <pre>
     * List of Venues
     * </pre>
     * <p>
     * <code>repeated .com.privafen.mobileapiclient.grpc.protobuf.model.Venue venues = 1;</code>
     */
    Venue getVenues(int index);

    /**
     * <pre>
     * The page value
     * </pre>
     * <p>
     * <code>int32 page = 100;</code>
     */
    int getPage();

    /**
     * <pre>
     * The number of elements on each page
     * </pre>
     * <p>
     * <code>int32 per_page = 101;</code>
     */
    int getPerPage();

    /**
     * <pre>
     * Indicates if there is another page available
     * </pre>
     * <p>
     * <code>bool more = 102;</code>
     */
    boolean getMore();
}
