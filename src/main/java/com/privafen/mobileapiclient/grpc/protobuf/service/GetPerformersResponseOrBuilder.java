package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;

/**
 * Read-only view shared by the message and its Builder, so callers can read performers, page,
 * per_page and more from either one.
 */
public  interface GetPerformersResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetPerformersResponse)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    java.util.List<Performer>
    getPerformersList();
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    Performer getPerformers(int index);
    /**
     * <code>repeated .Performer performers = 1;</code>
     */
    int getPerformersCount();

    /**
     * <code>int32 page = 100;</code>
     */
    int getPage();

    /**
     * <code>int32 per_page = 101;</code>
     */
    int getPerPage();

    /**
     * <code>bool more = 102;</code>
     */
    boolean getMore();
}
