/*
 * Read-only accessors for a Performer message, implemented by both the message and its builder.
 * Each of the twelve text fields has two getters over the same value: one as a String and one as a
 * ByteString holding its UTF-8 encoded bytes, the form in which it is stored on the wire.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface PerformerOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  String getAbbrev();
  com.google.protobuf.ByteString
      getAbbrevBytes();

  String getSlug();
  com.google.protobuf.ByteString
      getSlugBytes();

  String getHeroImageUrl();
  com.google.protobuf.ByteString
      getHeroImageUrlBytes();

  String getPrimaryColor();
  com.google.protobuf.ByteString
      getPrimaryColorBytes();

  String getContrastColor();
  com.google.protobuf.ByteString
      getContrastColorBytes();

  String getCategory();
  com.google.protobuf.ByteString
      getCategoryBytes();

  String getCategoryGroup();
  com.google.protobuf.ByteString
      getCategoryGroupBytes();

  String getDisplayType();
  com.google.protobuf.ByteString
      getDisplayTypeBytes();

  String getShortName();
  com.google.protobuf.ByteString
      getShortNameBytes();

  String getMediumName();
  com.google.protobuf.ByteString
      getMediumNameBytes();
}
