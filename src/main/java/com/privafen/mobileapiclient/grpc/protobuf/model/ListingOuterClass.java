/*
 * Holds no extensions, so registerAllExtensions leaves any given registry unchanged, and the
 * private constructor prevents instances.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class ListingOuterClass {
  private ListingOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
