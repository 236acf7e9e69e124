/*
 * Uninstantiable holder whose only method leaves the given extension registry unchanged.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public final class TicketOuterClass {
  private TicketOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
