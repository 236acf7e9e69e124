/*
 * Read-only accessors shared by the request message and its Builder, so code can read the metro,
 * withResults, abTestParams, location, recentlyViewed, page and perPage values from either without
 * caring which it holds.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Location;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface GetCollectionsRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getMetro();

  ByteString
      getMetroBytes();

  boolean getWithResults();

  int getAbTestParamsCount();

  boolean containsAbTestParams(
      String key);
  /**
   * Use {@link #getAbTestParamsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getAbTestParams();

  Map<String, String>
  getAbTestParamsMap();

  String getAbTestParamsOrDefault(
      String key,
      String defaultValue);

  String getAbTestParamsOrThrow(
      String key);

  /**
   * The has methods tell absence apart from an empty message, because the get methods return a
   * default instance when unset.
   */
  boolean hasLocation();

  Location getLocation();

  boolean hasRecentlyViewed();

  RecentlyViewed getRecentlyViewed();

  int getPage();

  int getPerPage();
}
