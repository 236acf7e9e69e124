/*
 * Read-only view of the step fields shared by Step and its Builder, so code can read either one;
 * each text field comes as a String and as a UTF-8 ByteString.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface StepOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getStatusValue();
  StepStatus getStatus();

  boolean getDone();

  String getDate();
  com.google.protobuf.ByteString
      getDateBytes();

  String getEmail();
  com.google.protobuf.ByteString
      getEmailBytes();

  String getMessage();
  com.google.protobuf.ByteString
      getMessageBytes();

  String getTitle();
  com.google.protobuf.ByteString
      getTitleBytes();
}
