/*
 * Read-only accessors shared by ShareInfo and its Builder, so callers can read status, share id,
 * phone and email from either a finished message or one under construction.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface ShareInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getStatusValue();
  com.privafen.mobileapiclient.grpc.protobuf.model.ShareStatus getStatus();

  java.lang.String getShareId();
  com.google.protobuf.ByteString
      getShareIdBytes();

  java.lang.String getPhone();
  com.google.protobuf.ByteString
      getPhoneBytes();

  java.lang.String getEmail();
  com.google.protobuf.ByteString
      getEmailBytes();
}
