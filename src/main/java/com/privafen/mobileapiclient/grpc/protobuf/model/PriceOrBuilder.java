/*
 * Read access to both amounts, shared by Price and its Builder.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PriceOrBuilder extends MessageLiteOrBuilder {
    long getPrefee();

    long getTotal();
}
