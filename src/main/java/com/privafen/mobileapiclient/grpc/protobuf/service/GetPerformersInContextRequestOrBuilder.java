/*
 * Read accessors shared by the message and its Builder, so callers can read either one without
 * building.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPerformersInContextRequestOrBuilder extends MessageLiteOrBuilder {
    String getCategory();

    ByteString getCategoryBytes();

    String getMetro();

    ByteString getMetroBytes();

    int getNumEvents();
}
