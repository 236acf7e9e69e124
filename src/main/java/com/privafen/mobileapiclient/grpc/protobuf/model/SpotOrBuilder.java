package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * This is the read-only view shared by Spot and Spot.Builder, so code that only reads can accept
 * either. getPosition never returns null; it falls back to the default Position, and hasPosition
 * tells the two cases apart. getDisclosures gives UNRECOGNIZED for unknown numbers, while the
 * Value variants return the raw int. String getters return "" when unset, and the Bytes variants
 * return that same text encoded as UTF-8.
 */
public interface SpotOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  boolean hasPosition();
  /**
   * <pre>
   * The position of the ticket.
   * </pre>
   *
   * <code>.gametime.Position position = 1;</code>
   */
  Position getPosition();

  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  java.util.List<Disclosure> getDisclosuresList();
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  int getDisclosuresCount();
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  Disclosure getDisclosures(int index);
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  java.util.List<java.lang.Integer>
  getDisclosuresValueList();
  /**
   * <pre>
   * Any disclosures for the ticket.
   * </pre>
   *
   * <code>repeated .gametime.Disclosure disclosures = 2;</code>
   */
  int getDisclosuresValue(int index);

  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  java.lang.String getRow();
  /**
   * <pre>
   * The row that your ticket is located.
   * </pre>
   *
   * <code>string row = 3;</code>
   */
  com.google.protobuf.ByteString
      getRowBytes();

  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  java.lang.String getSection();
  /**
   * <pre>
   * The section that your ticket is located.
   * </pre>
   *
   * <code>string section = 4;</code>
   */
  com.google.protobuf.ByteString
      getSectionBytes();

  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  java.lang.String getSectionGroup();
  /**
   * <pre>
   * The section group that your ticket is located.
   * </pre>
   *
   * <code>string section_group = 5;</code>
   */
  com.google.protobuf.ByteString
      getSectionGroupBytes();

  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  java.lang.String getViewUrl();
  /**
   * <pre>
   * A URL linking to the place the ticket is located.
   * </pre>
   *
   * <code>string view_url = 6;</code>
   */
  com.google.protobuf.ByteString
      getViewUrlBytes();
}
