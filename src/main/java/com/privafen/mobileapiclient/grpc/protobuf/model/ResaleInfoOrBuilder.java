package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * Read accessors shared by the message and its builder, so code can read either one without
 * knowing which it has.
 */
public interface ResaleInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * @return The status.
   */
  com.privafen.mobileapiclient.grpc.protobuf.model.ResaleStatus getStatus();

  /**
   * @return The listingId.
   */
  java.lang.String getListingId();
  /**
   * @return The bytes for listingId.
   */
  com.google.protobuf.ByteString
      getListingIdBytes();
}
