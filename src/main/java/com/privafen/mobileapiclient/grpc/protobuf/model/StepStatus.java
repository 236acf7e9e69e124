/*
 * Maps step status wire numbers 0 to 6 to named constants for protobuf lite, with UNRECOGNIZED
 * standing in for any other number. forNumber looks up the constant for a number and returns null
 * for unknown numbers; Step.getStatus turns that null into UNRECOGNIZED. The *_VALUE fields repeat
 * the numbers as compile-time int constants.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

public enum StepStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKOWN_STEP_STATUS = 0;</code>
   */
  UNKOWN_STEP_STATUS(0),
  /**
   * <code>PLACED = 1;</code>
   */
  PLACED(1),
  /**
   * <code>CONFIRMED = 2;</code>
   */
  CONFIRMED(2),
  /**
   * <code>PENDING = 3;</code>
   */
  PENDING(3),
  /**
   * <code>COMPLETED = 4;</code>
   */
  COMPLETED(4),
  /**
   * <code>CUSTOM = 5;</code>
   */
  CUSTOM(5),
  /**
   * <code>CANCELED = 6;</code>
   */
  CANCELED(6),
  /**
   * forNumber never returns this constant; it carries -1, which lies outside the defined range 0
   * to 6.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKOWN_STEP_STATUS = 0;</code>
   */
  public static final int UNKOWN_STEP_STATUS_VALUE = 0;
  /**
   * <code>PLACED = 1;</code>
   */
  public static final int PLACED_VALUE = 1;
  /**
   * <code>CONFIRMED = 2;</code>
   */
  public static final int CONFIRMED_VALUE = 2;
  /**
   * <code>PENDING = 3;</code>
   */
  public static final int PENDING_VALUE = 3;
  /**
   * <code>COMPLETED = 4;</code>
   */
  public static final int COMPLETED_VALUE = 4;
  /**
   * <code>CUSTOM = 5;</code>
   */
  public static final int CUSTOM_VALUE = 5;
  /**
   * <code>CANCELED = 6;</code>
   */
  public static final int CANCELED_VALUE = 6;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static StepStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Covers only 0 to 6; any other value, including -1, yields null, so callers must handle null.
   */
  public static StepStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKOWN_STEP_STATUS;
      case 1: return PLACED;
      case 2: return CONFIRMED;
      case 3: return PENDING;
      case 4: return COMPLETED;
      case 5: return CUSTOM;
      case 6: return CANCELED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<StepStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the runtime look up constants by number through the same forNumber logic, so unknown
   * numbers come back as null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      StepStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<StepStatus>() {
          public StepStatus findValueByNumber(int number) {
            return StepStatus.forNumber(number);
          }
        };

  private final int value;

  private StepStatus(int value) {
    this.value = value;
  }
}
