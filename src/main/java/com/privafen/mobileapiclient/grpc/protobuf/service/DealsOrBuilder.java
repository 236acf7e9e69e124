/*
 * Read-only accessors for the repeated GetIn list, implemented by both Deals and its Builder.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public interface DealsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.GetIn>
      getGetInsList();

  com.privafen.mobileapiclient.grpc.protobuf.model.GetIn getGetIns(int index);

  int getGetInsCount();
}
