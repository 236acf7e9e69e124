/*
 * Wire numbers for a share's status, used by the status field of ShareInfo. Each constant carries
 * its int, and forNumber maps an int back to a constant. Numbers outside 0 to 6 map to null, which
 * ShareInfo reports as UNRECOGNIZED.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public enum ShareStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_SHARE_STATUS = 0;</code>
   */
  UNKNOWN_SHARE_STATUS(0),
  /**
   * <code>UNASSIGNED = 1;</code>
   */
  UNASSIGNED(1),
  /**
   * <code>SELF = 2;</code>
   */
  SELF(2),
  /**
   * <code>VIEWED = 3;</code>
   */
  VIEWED(3),
  /**
   * <code>ASSIGNED = 4;</code>
   */
  ASSIGNED(4),
  /**
   * <code>SENT = 5;</code>
   */
  SENT(5),
  /**
   * <code>FAILED = 6;</code>
   */
  FAILED(6),
  /**
   * forNumber never returns this constant; it is only reported for numbers that forNumber does not
   * know.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_SHARE_STATUS = 0;</code>
   */
  public static final int UNKNOWN_SHARE_STATUS_VALUE = 0;
  /**
   * <code>UNASSIGNED = 1;</code>
   */
  public static final int UNASSIGNED_VALUE = 1;
  /**
   * <code>SELF = 2;</code>
   */
  public static final int SELF_VALUE = 2;
  /**
   * <code>VIEWED = 3;</code>
   */
  public static final int VIEWED_VALUE = 3;
  /**
   * <code>ASSIGNED = 4;</code>
   */
  public static final int ASSIGNED_VALUE = 4;
  /**
   * <code>SENT = 5;</code>
   */
  public static final int SENT_VALUE = 5;
  /**
   * <code>FAILED = 6;</code>
   */
  public static final int FAILED_VALUE = 6;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ShareStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Example: forNumber(4) gives ASSIGNED, while forNumber(7) or forNumber(-1) gives null, so
   * callers must handle null.
   */
  public static ShareStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SHARE_STATUS;
      case 1: return UNASSIGNED;
      case 2: return SELF;
      case 3: return VIEWED;
      case 4: return ASSIGNED;
      case 5: return SENT;
      case 6: return FAILED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ShareStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup the protobuf runtime uses to turn wire numbers into constants. It delegates to
   * forNumber, so both always agree.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ShareStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShareStatus>() {
          public ShareStatus findValueByNumber(int number) {
            return ShareStatus.forNumber(number);
          }
        };

  private final int value;

  private ShareStatus(int value) {
    this.value = value;
  }

}
