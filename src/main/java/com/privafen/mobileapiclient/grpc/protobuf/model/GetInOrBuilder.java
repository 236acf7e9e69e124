package com.privafen.mobileapiclient.grpc.protobuf.model;

public interface GetInOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getImageUrl();
  com.google.protobuf.ByteString
      getImageUrlBytes();

  int getRevealHours();

  java.util.List<java.lang.Integer> getLotsList();
  int getLotsCount();
  int getLots(int index);

  boolean hasPrice();
  Price getPrice();

  int getPercentDiscount();

  int getDeliveryTypeValue();
  DeliveryType getDeliveryType();
}
