/*
 * Maps the delivery_type wire numbers 0 to 6 to constants and back. forNumber returns null for any
 * other number; DeliveryInfo.getDeliveryType turns that null into UNRECOGNIZED. The value map
 * passes the same lookup to protobuf code that resolves enum numbers generically.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum DeliveryType
        implements Internal.EnumLite {
    UNKNOWN_DELIVERY_TYPE(0),
    BARCODE(1),
    HARD(2),
    INSTANT(3),
    ELECTRONIC(4),
    FLASHSEATS(5),
    MOBILE(6),
    /**
     * Reached only by callers substituting it for a null lookup; forNumber(-1) itself returns
     * null.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_DELIVERY_TYPE_VALUE = 0;
    public static final int BARCODE_VALUE = 1;
    public static final int HARD_VALUE = 2;
    public static final int INSTANT_VALUE = 3;
    public static final int ELECTRONIC_VALUE = 4;
    public static final int FLASHSEATS_VALUE = 5;
    public static final int MOBILE_VALUE = 6;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeliveryType valueOf(int value) {
        return forNumber(value);
    }

    public static DeliveryType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_DELIVERY_TYPE;
            case 1: return BARCODE;
            case 2: return HARD;
            case 3: return INSTANT;
            case 4: return ELECTRONIC;
            case 5: return FLASHSEATS;
            case 6: return MOBILE;
            // Returns null instead of throwing, so callers must check; e.g. forNumber(7) is null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DeliveryType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            DeliveryType> internalValueMap =
            new Internal.EnumLiteMap<DeliveryType>() {
                @Override
                public DeliveryType findValueByNumber(int number) {
                    return DeliveryType.forNumber(number);
                }
            };

    private final int value;

    private DeliveryType(int value) {
        this.value = value;
    }
}
