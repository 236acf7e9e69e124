package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.FullEvent;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by GetEventsResponse and its Builder, so callers can read events, page,
 * per_page and more from either one.
 */
public interface GetEventsResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetEventsResponse)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  List<FullEvent> getEventsList();
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  FullEvent getEvents(int index);
  /**
   * <code>repeated .FullEvent events = 1;</code>
   */
  int getEventsCount();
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
