/*
 * Only a registration hook, and registerAllExtensions adds nothing to the registry.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ExtensionRegistryLite;

public final class Service {
    private Service() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
