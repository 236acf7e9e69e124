package com.privafen.mobileapiclient.grpc.protobuf.model;

import java.util.List;

/**
 * Shared by the message and its Builder, so reading code can accept either. On both, getPerformer
 * and getStats return the default instance rather than null.
 */
public interface PerformerInLocationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.Performer performer = 1;</code>
   */
  boolean hasPerformer();
  /**
   * <code>.Performer performer = 1;</code>
   */
  Performer getPerformer();

  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  List<FullEvent> getNextEventsList();
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  FullEvent getNextEvents(int index);
  /**
   * <code>repeated .FullEvent next_events = 2;</code>
   */
  int getNextEventsCount();

  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  boolean hasStats();
  /**
   * <code>.PerformerStats stats = 3;</code>
   */
  PerformerStats getStats();
}
