/*
 * Provides an extension registration hook that adds nothing to the registry given.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class CollectionOuterClass {
    private CollectionOuterClass() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
