/*
 * Read access to both coordinates, shared by Position and its Builder.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionOrBuilder extends MessageLiteOrBuilder {
    double getX();

    double getY();
}
