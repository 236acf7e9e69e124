package com.privafen.mobileapiclient.grpc.protobuf.model;

/**
 * The numbers are the wire values, so renumbering a constant changes the meaning of data already
 * stored or sent.
 */
public enum ResaleStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_RESALE_STATUS = 0;</code>
   */
  UNKNOWN_RESALE_STATUS(0),
  /**
   * <code>INELIGIBLE = 1;</code>
   */
  INELIGIBLE(1),
  /**
   * <code>ELIGIBLE = 2;</code>
   */
  ELIGIBLE(2),
  /**
   * <code>PENDING = 3;</code>
   */
  PENDING(3),
  /**
   * <code>LISTED = 4;</code>
   */
  LISTED(4),
  /**
   * <code>SOLD = 5;</code>
   */
  SOLD(5),
  /**
   * <code>CANCELED = 6;</code>
   */
  CANCELED(6),
  /**
   * Stands for any wire number not listed above. forNumber never returns it, and getStatus uses it
   * in place of null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_RESALE_STATUS = 0;</code>
   */
  public static final int UNKNOWN_RESALE_STATUS_VALUE = 0;
  /**
   * <code>INELIGIBLE = 1;</code>
   */
  public static final int INELIGIBLE_VALUE = 1;
  /**
   * <code>ELIGIBLE = 2;</code>
   */
  public static final int ELIGIBLE_VALUE = 2;
  /**
   * <code>PENDING = 3;</code>
   */
  public static final int PENDING_VALUE = 3;
  /**
   * <code>LISTED = 4;</code>
   */
  public static final int LISTED_VALUE = 4;
  /**
   * <code>SOLD = 5;</code>
   */
  public static final int SOLD_VALUE = 5;
  /**
   * <code>CANCELED = 6;</code>
   */
  public static final int CANCELED_VALUE = 6;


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
  public static ResaleStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 0 to 6, including -1, so callers must handle null.
   */
  public static ResaleStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_RESALE_STATUS;
      case 1: return INELIGIBLE;
      case 2: return ELIGIBLE;
      case 3: return PENDING;
      case 4: return LISTED;
      case 5: return SOLD;
      case 6: return CANCELED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ResaleStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime look up constants by number with the same null-for-unknown rule.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ResaleStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ResaleStatus>() {
          public ResaleStatus findValueByNumber(int number) {
            return ResaleStatus.forNumber(number);
          }
        };

  private final int value;

  private ResaleStatus(int value) {
    this.value = value;
  }
}
