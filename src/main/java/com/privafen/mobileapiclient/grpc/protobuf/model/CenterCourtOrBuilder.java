package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CenterCourt and its Builder. Code can read the four int32 values from
 * either one.
 */
public interface CenterCourtOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 x = 1;</code>
     *
     * @return The x.
     */
    int getX();

    /**
     * <code>int32 y = 2;</code>
     *
     * @return The y.
     */
    int getY();

    /**
     * <code>int32 width = 3;</code>
     *
     * @return The width.
     */
    int getWidth();

    /**
     * <code>int32 height = 4;</code>
     *
     * @return The height.
     */
    int getHeight();
}
