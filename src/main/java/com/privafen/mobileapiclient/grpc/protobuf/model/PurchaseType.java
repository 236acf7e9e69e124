/*
 * Maps purchase-type wire numbers to constants for protocol-buffers-lite. forNumber recognizes
 * only 0 and 1 and returns null for any other number, while internalValueMap lets the runtime make
 * the same lookup through EnumLiteMap. UNRECOGNIZED exists only as a constant and is never
 * produced by forNumber.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum PurchaseType implements Internal.EnumLite {
    DEFAULT(0),
    GET_IN(1),
    /**
     * -1 is not a wire value; forNumber(-1) returns null, not this constant.
     */
    UNRECOGNIZED(-1);
    
    public static final int DEFAULT_VALUE = 0;
    public static final int GET_IN_VALUE = 1;
    /**
     * Adapter the protobuf runtime uses for number lookups; it delegates to forNumber, so it also
     * yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<PurchaseType> internalValueMap = new Internal.EnumLiteMap<PurchaseType>() {
        public PurchaseType findValueByNumber(int number) {
            return PurchaseType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static PurchaseType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * For example, 0 gives DEFAULT, 1 gives GET_IN, and 2 or -1 give null, so callers must handle
     * null.
     */
    public static PurchaseType forNumber(int number) {
        if (number == 0) {
            return DEFAULT;
        }
        if (number != 1) {
            return null;
        }
        return GET_IN;
    }

    public static Internal.EnumLiteMap<PurchaseType> internalGetValueMap() {
        return internalValueMap;
    }

    private PurchaseType(int value) {
        this.value = value;
    }
}
