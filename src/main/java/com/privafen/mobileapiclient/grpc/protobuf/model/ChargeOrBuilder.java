package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both Charge and Charge.Builder, so read-only code can take either.
 */
public interface ChargeOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 totalAmount = 1;</code>
     * @return The totalAmount.
     */
    long getTotalAmount();

    /**
     * <code>int64 adjustedAmount = 2;</code>
     * @return The adjustedAmount.
     */
    long getAdjustedAmount();

    /**
     * <code>int64 fees = 3;</code>
     * @return The fees.
     */
    long getFees();
}
