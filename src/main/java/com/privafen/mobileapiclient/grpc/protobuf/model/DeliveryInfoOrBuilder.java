package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by DeliveryInfo and its Builder. For a Builder, results reflect its current
 * state.
 */
public interface DeliveryInfoOrBuilder extends
        MessageLiteOrBuilder {


    /**
     * <code>.DeliveryType delivery_type = 1;</code>
     */
    int getDeliveryTypeValue();
    /**
     * <code>.DeliveryType delivery_type = 1;</code>
     */
    DeliveryType getDeliveryType();

    /**
     * <code>string transfer_email = 2;</code>
     */
    String getTransferEmail();
    /**
     * <code>string transfer_email = 2;</code>
     */
    ByteString
    getTransferEmailBytes();

    /**
     * <code>.ShippingAddress shipping_address = 3;</code>
     */
    boolean hasShippingAddress();
    /**
     * <code>.ShippingAddress shipping_address = 3;</code>
     */
    ShippingAddress getShippingAddress();

    /**
     * <code>string tracking_number = 4;</code>
     */
    String getTrackingNumber();
    /**
     * <code>string tracking_number = 4;</code>
     */
    ByteString
    getTrackingNumberBytes();
}
