/*
 * Holder that cannot be instantiated; registerAllExtensions leaves the given registry unchanged.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class PurchaseOuterClass {
    private PurchaseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
