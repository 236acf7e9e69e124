/*
 * Read-only view of an events query, shared by the message and its builder. Each string filter
 * comes both as a String and as its raw ByteString. Location has a presence check, and perPage and
 * page are plain int values.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public interface GetEventsRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getCollectionId();
  com.google.protobuf.ByteString
      getCollectionIdBytes();

  String getMetro();
  com.google.protobuf.ByteString
      getMetroBytes();

  /**
   * Tells whether the location message is set, which the getter alone cannot show.
   */
  boolean hasLocation();
  com.privafen.mobileapiclient.grpc.protobuf.model.Location getLocation();

  String getPerformerSlug();
  com.google.protobuf.ByteString
      getPerformerSlugBytes();

  String getPerformerId();
  com.google.protobuf.ByteString
      getPerformerIdBytes();

  String getVenueId();
  com.google.protobuf.ByteString
      getVenueIdBytes();

  String getSalesCutoffAfter();
  com.google.protobuf.ByteString
      getSalesCutoffAfterBytes();

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  int getPerPage();

  int getPage();

  String getPrimaryPerformerId();
  com.google.protobuf.ByteString
      getPrimaryPerformerIdBytes();
}
