/*
 * Read-only view of the repeated Collection field, shared by the message and its Builder so either
 * can be read the same way.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

public interface GetCollectionsResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.privafen.mobileapiclient.grpc.protobuf.model.Collection>
    getCollectionsList();
    com.privafen.mobileapiclient.grpc.protobuf.model.Collection getCollections(int index);
    int getCollectionsCount();
}
