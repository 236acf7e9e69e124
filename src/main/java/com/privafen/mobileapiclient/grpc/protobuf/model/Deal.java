/*
 * Uninstantiable holder whose extension registration hook adds nothing.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class Deal {
  private Deal() {}
public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
  }
}
