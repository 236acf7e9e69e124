package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Venue and Venue.Builder, so code can inspect either without building. String
 * getters return the empty string for unset fields, never null, and getShowCurrency returns false
 * when unset. getLocation returns the default Location when absent, and hasLocation is the only
 * presence test. Byte getters return the UTF-8 encoding of the same strings.
 */
public interface VenueOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  String getCity();
  /**
   * <pre>
   * City is the city in which the venue is located.
   * </pre>
   *
   * <code>string city = 1;</code>
   */
  ByteString
      getCityBytes();

  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  String getId();
  /**
   * <pre>
   * ID is the ID of the venue.
   * </pre>
   *
   * <code>string id = 2;</code>
   */
  ByteString
      getIdBytes();

  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  boolean hasLocation();
  /**
   * <pre>
   * Location of the venue.
   * </pre>
   *
   * <code>Location location = 3;</code>
   */
  Location getLocation();

  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  String getName();
  /**
   * <pre>
   * Name is the name of the venue.
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * ShowCurrency determines whether the currency should be shown.
   * </pre>
   *
   * <code>bool show_currency = 5;</code>
   */
  boolean getShowCurrency();

  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  String getSlug();
  /**
   * <pre>
   * Slug is the URL-friendly identifier for the venue.
   * </pre>
   *
   * <code>string slug = 6;</code>
   */
  ByteString
      getSlugBytes();

  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  String getState();
  /**
   * <pre>
   * State is the state in which the venue is located.
   * </pre>
   *
   * <code>string state = 7;</code>
   */
  ByteString
      getStateBytes();

  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  String getTimezone();
  /**
   * <pre>
   * Timezone is the timezone of the venue's location.
   * </pre>
   *
   * <code>string timezone = 8;</code>
   */
  ByteString
      getTimezoneBytes();

  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  String getMetro();
  /**
   * <pre>
   * Metro is the metropolitan area where the venue is located.
   * </pre>
   *
   * <code>string metro = 9;</code>
   */
  ByteString
      getMetroBytes();

  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  String getImageUrl();
  /**
   * <pre>
   * ImageURL is the URL to an image of the venue.
   * </pre>
   *
   * <code>string image_url = 10;</code>
   */
  ByteString
      getImageUrlBytes();
}
