/*
 * Getters shared by PerformerRef and its Builder for id and primary.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface PerformerRefOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  boolean getPrimary();
}
