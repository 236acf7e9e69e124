/*
 * Read accessors shared by a payment-info message and its builder: the card id as text or raw
 * bytes, and the payment method as a number or a PaymentMethod constant.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentInfoOrBuilder extends
    MessageLiteOrBuilder {

  String getCardId();

  ByteString
      getCardIdBytes();

  int getPaymentMethodValue();

  com.privafen.mobileapiclient.grpc.protobuf.model.PaymentMethod getPaymentMethod();
}
