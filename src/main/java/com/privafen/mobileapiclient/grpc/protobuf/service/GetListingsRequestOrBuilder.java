/*
 * Read accessors shared by GetListingsRequest and its Builder, so callers can read the event id
 * and the map entries from either a finished message or one still being built.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface GetListingsRequestOrBuilder extends MessageLiteOrBuilder {
    boolean containsAbTestParams(String key);

    @Deprecated
    Map<String, String> getAbTestParams();

    int getAbTestParamsCount();

    Map<String, String> getAbTestParamsMap();

    String getAbTestParamsOrDefault(String key, String defaultValue);

    String getAbTestParamsOrThrow(String key);

    String getEventId();

    ByteString getEventIdBytes();
}
