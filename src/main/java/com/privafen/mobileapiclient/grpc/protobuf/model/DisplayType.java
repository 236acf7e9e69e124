/*
 * Maps the wire numbers 0 to 3 to display-type constants and back. forNumber returns null for any
 * other number, including -1, so UNRECOGNIZED never comes from a lookup. The value map passes the
 * same lookup to protobuf's generic enum handling.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum DisplayType
        implements Internal.EnumLite {
    DEFAULT(0),
    CAROUSEL(1),
    LIST(2),
    STACK(3),
    /**
     * Its number -1 matches no case in forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int DEFAULT_VALUE = 0;
    public static final int CAROUSEL_VALUE = 1;
    public static final int LIST_VALUE = 2;
    public static final int STACK_VALUE = 3;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DisplayType valueOf(int value) {
        return forNumber(value);
    }

    public static DisplayType forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return CAROUSEL;
            case 2: return LIST;
            case 3: return STACK;
            // e.g. forNumber(4) returns null, so callers must check the result.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<DisplayType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            DisplayType> internalValueMap =
            new Internal.EnumLiteMap<DisplayType>() {
                @Override
                public DisplayType findValueByNumber(int number) {
                    return DisplayType.forNumber(number);
                }
            };

    private final int value;

    private DisplayType(int value) {
        this.value = value;
    }
}
