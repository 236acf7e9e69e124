/*
 * Read-only accessors for an optional event and venue, each with a presence check, plus an indexed
 * performer list.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface FullEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasEvent();
  Event getEvent();

  boolean hasVenue();
  Venue getVenue();

  java.util.List<Performer> 
      getPerformersList();
  Performer getPerformers(int index);
  int getPerformersCount();
}
