/*
 * Read access shared by GetCollectionResponse and its Builder: whether the collection is set, and
 * its value.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Collection;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCollectionResponseOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasCollection();

    Collection getCollection();
}
