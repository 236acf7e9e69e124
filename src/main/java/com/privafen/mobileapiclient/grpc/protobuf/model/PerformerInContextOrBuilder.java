/*
 * Read-only accessors shared by PerformerInContext and its Builder: presence checks and getters
 * for the optional performer and stats, plus indexed and whole-list access to events.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerformerInContextOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPerformer();
  Performer getPerformer();

  List<FullEvent> 
      getNextEventsList();
  FullEvent getNextEvents(int index);
  int getNextEventsCount();

  boolean hasStats();
  PerformerStats getStats();
}
