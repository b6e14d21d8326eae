/*
 * Provides an empty hook for registering extensions, so calling it does nothing.
 */
package io.grpc.event;

import com.google.protobuf.ExtensionRegistryLite;

public final class EventProto {
  private EventProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
