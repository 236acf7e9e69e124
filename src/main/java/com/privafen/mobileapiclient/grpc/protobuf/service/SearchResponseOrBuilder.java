/*
 * Defines the read-only view shared by SearchResponse and its Builder: for each of the three
 * repeated fields, the whole list, one element by zero-based index, and the size.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.privafen.mobileapiclient.grpc.protobuf.model.Performer;
import com.privafen.mobileapiclient.grpc.protobuf.model.Venue;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchResponseOrBuilder extends
        MessageLiteOrBuilder {

    List<FullEvent> getEventsList();
    FullEvent getEvents(int index);
    int getEventsCount();

    List<Performer> getPerformersList();
    Performer getPerformers(int index);
    int getPerformersCount();

    List<Venue> getVenuesList();
    Venue getVenues(int index);
    int getVenuesCount();
}
