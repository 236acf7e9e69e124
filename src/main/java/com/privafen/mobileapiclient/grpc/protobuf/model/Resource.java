/*
 * Maps the wire numbers 0 through 3 of a protobuf enum to named constants, with UNRECOGNIZED (-1)
 * for numbers outside that set. forNumber is the only lookup, and internalValueMap exposes it to
 * the protobuf library.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public enum Resource
    implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_RESOURCE(0),
  EVENTS(1),
  PERFORMERS(2),
  VENUES(3),
  UNRECOGNIZED(-1),
  ;

  public static final int UNKNOWN_RESOURCE_VALUE = 0;
  public static final int EVENTS_VALUE = 1;
  public static final int PERFORMERS_VALUE = 2;
  public static final int VENUES_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Resource valueOf(int value) {
    return forNumber(value);
  }

  public static Resource forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_RESOURCE;
      case 1: return EVENTS;
      case 2: return PERFORMERS;
      case 3: return VENUES;
      // Numbers outside 0..3, including -1, give null rather than UNRECOGNIZED, so callers must
      // handle null themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Resource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Resource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Resource>() {
          public Resource findValueByNumber(int number) {
            return Resource.forNumber(number);
          }
        };

  private final int value;

  private Resource(int value) {
    this.value = value;
  }
}
