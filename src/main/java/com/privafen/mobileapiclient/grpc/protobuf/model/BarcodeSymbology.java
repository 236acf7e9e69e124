/*
 * Maps the wire numbers 0 to 4 to five constants and back, for use as a protobuf-lite enum field.
 * Number-to-constant lookups all go through forNumber, which both the value map and the deprecated
 * valueOf call.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum BarcodeSymbology
        implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_SYM = 0;</code>
     */
    UNKNOWN_SYM(0),
    /**
     * <code>SYM_QR = 1;</code>
     */
    SYM_QR(1),
    /**
     * <code>SYM_128 = 2;</code>
     */
    SYM_128(2),
    /**
     * <code>SYM_DATAMATRIX = 3;</code>
     */
    SYM_DATAMATRIX(3),
    /**
     * <code>SYM_PDF_417 = 4;</code>
     */
    SYM_PDF_417(4),
    /**
     * Has no wire number of its own; getNumber returns -1 for it, and forNumber never yields it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SYM = 0;</code>
     */
    public static final int UNKNOWN_SYM_VALUE = 0;
    /**
     * <code>SYM_QR = 1;</code>
     */
    public static final int SYM_QR_VALUE = 1;
    /**
     * <code>SYM_128 = 2;</code>
     */
    public static final int SYM_128_VALUE = 2;
    /**
     * <code>SYM_DATAMATRIX = 3;</code>
     */
    public static final int SYM_DATAMATRIX_VALUE = 3;
    /**
     * <code>SYM_PDF_417 = 4;</code>
     */
    public static final int SYM_PDF_417_VALUE = 4;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BarcodeSymbology valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number outside 0 to 4, including -1, gives null rather than UNRECOGNIZED, so callers
     * must check for null; for example, forNumber(7) returns null.
     */
    public static BarcodeSymbology forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SYM;
            case 1:
                return SYM_QR;
            case 2:
                return SYM_128;
            case 3:
                return SYM_DATAMATRIX;
            case 4:
                return SYM_PDF_417;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BarcodeSymbology>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Delegates to forNumber, so unknown numbers give null through the map as well.
     */
    private static final Internal.EnumLiteMap<
            BarcodeSymbology> internalValueMap =
            new Internal.EnumLiteMap<BarcodeSymbology>() {
                @Override
                public BarcodeSymbology findValueByNumber(int number) {
                    return BarcodeSymbology.forNumber(number);
                }
            };

    private final int value;

    private BarcodeSymbology(int value) {
        this.value = value;
    }
}
