package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Unset strings read as empty and unset numbers
 * as 0.
 */
public interface GetPurchasesRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string user_id = 1;</code>
   */
  String getUserId();
  /**
   * <code>optional string user_id = 1;</code>
   */
  ByteString
      getUserIdBytes();

  /**
   * <code>optional string session_token = 2;</code>
   */
  String getSessionToken();
  /**
   * <code>optional string session_token = 2;</code>
   */
  ByteString
      getSessionTokenBytes();

  /**
   * <code>optional int32 page = 3;</code>
   */
  int getPage();

  /**
   * <code>optional int32 per_page = 4;</code>
   */
  int getPerPage();
}
