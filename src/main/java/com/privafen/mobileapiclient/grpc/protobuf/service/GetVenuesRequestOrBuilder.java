package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. On a Builder the getters show the current,
 * not yet built values. String getters never return null, because the setters reject null.
 */
public interface GetVenuesRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * <pre>
   * Name of the venue.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * Latitude of the venue
   * </pre>
   *
   * <code>float lat = 2;</code>
   */
  float getLat();

  /**
   * <pre>
   * Longitude of the venue
   * </pre>
   *
   * <code>float lon = 3;</code>
   */
  float getLon();

  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  String getId();
  /**
   * <pre>
   * ID of the venue
   * </pre>
   *
   * <code>string id = 4;</code>
   */
  ByteString
      getIdBytes();

  /**
   * <pre>
   * Page number.
   * </pre>
   *
   * <code>int32 page = 100;</code>
   */
  int getPage();

  /**
   * <pre>
   * Number of results to return per page
   * </pre>
   *
   * <code>int32 per_page = 101;</code>
   */
  int getPerPage();
}
