/*
 * Maps the wire numbers of a protobuf enum to Java constants and back, using the lite runtime.
 * forNumber is the only lookup: the deprecated valueOf and the map returned by internalGetValueMap
 * both delegate to it, so all three agree on which numbers are known.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum Kind
        implements Internal.EnumLite
 {
    /**
     * <code>BACKEND = 0;</code>
     */
    BACKEND(0),
    /**
     * <code>RECENTLY_VIEWED = 1;</code>
     */
    RECENTLY_VIEWED(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BACKEND = 0;</code>
     */
    public static final int BACKEND_VALUE = 0;
    /**
     * <code>RECENTLY_VIEWED = 1;</code>
     */
    public static final int RECENTLY_VIEWED_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Kind valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 resolve. Any other number, including -1, yields null, so UNRECOGNIZED is never
     * returned here and callers must handle null.
     */
    public static Kind forNumber(int value) {
        switch (value) {
            case 0: return BACKEND;
            case 1: return RECENTLY_VIEWED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Kind>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Kind> internalValueMap =
            new Internal.EnumLiteMap<Kind>() {
                @java.lang.Override
                public Kind findValueByNumber(int number) {
                    return Kind.forNumber(number);
                }
            };


    private final int value;

    private Kind(int value) {
        this.value = value;
    }
}
