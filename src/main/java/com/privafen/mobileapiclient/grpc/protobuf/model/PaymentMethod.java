/*
 * Maps the payment-method wire numbers 0 to 5 to enum constants and back. It implements
 * protobuf-lite's EnumLite, so the runtime can turn numbers into constants through
 * internalGetValueMap and constants into numbers through getNumber. UNRECOGNIZED carries -1, which
 * no lookup here ever returns.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum PaymentMethod
    implements Internal.EnumLite {
  /**
   * <code>UNKNOWN_PAYMENT_METHOD = 0;</code>
   */
  UNKNOWN_PAYMENT_METHOD(0),
  /**
   * <code>CREDIT_CARD = 1;</code>
   */
  CREDIT_CARD(1),
  /**
   * <code>APPLE_PAY = 2;</code>
   */
  APPLE_PAY(2),
  /**
   * <code>PAYPAL = 3;</code>
   */
  PAYPAL(3),
  /**
   * <code>ANDROID_PAY = 4;</code>
   */
  ANDROID_PAY(4),
  /**
   * <code>VENMO = 5;</code>
   */
  VENMO(5),
  /**
   * getNumber gives -1 for this constant, but forNumber has no case for -1, so forNumber(-1)
   * yields null rather than UNRECOGNIZED.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_PAYMENT_METHOD = 0;</code>
   */
  public static final int UNKNOWN_PAYMENT_METHOD_VALUE = 0;
  /**
   * <code>CREDIT_CARD = 1;</code>
   */
  public static final int CREDIT_CARD_VALUE = 1;
  /**
   * <code>APPLE_PAY = 2;</code>
   */
  public static final int APPLE_PAY_VALUE = 2;
  /**
   * <code>PAYPAL = 3;</code>
   */
  public static final int PAYPAL_VALUE = 3;
  /**
   * <code>ANDROID_PAY = 4;</code>
   */
  public static final int ANDROID_PAY_VALUE = 4;
  /**
   * <code>VENMO = 5;</code>
   */
  public static final int VENMO_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PaymentMethod valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only the six known numbers have cases; anything else, such as forNumber(6) or forNumber(-1),
   * returns null, so a caller must handle null.
   */
  public static PaymentMethod forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_PAYMENT_METHOD;
      case 1: return CREDIT_CARD;
      case 2: return APPLE_PAY;
      case 3: return PAYPAL;
      case 4: return ANDROID_PAY;
      case 5: return VENMO;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PaymentMethod>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The runtime reaches this shared lookup through internalGetValueMap. It delegates to forNumber,
   * so unknown numbers map to null here as well.
   */
  private static final Internal.EnumLiteMap<
      PaymentMethod> internalValueMap =
        new Internal.EnumLiteMap<PaymentMethod>() {
          @java.lang.Override
          public PaymentMethod findValueByNumber(int number) {
            return PaymentMethod.forNumber(number);
          }
        };

  private final int value;

  private PaymentMethod(int value) {
    this.value = value;
  }
}
