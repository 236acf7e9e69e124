/*
 * Read accessors shared by the message and its Builder, so code can read either one through the
 * same type.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPurchaseRequestOrBuilder extends MessageLiteOrBuilder {
    String getPurchaseId();

    ByteString getPurchaseIdBytes();

    String getSessionToken();

    ByteString getSessionTokenBytes();
}
