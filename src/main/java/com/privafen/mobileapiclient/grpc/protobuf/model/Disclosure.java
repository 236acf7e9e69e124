/*
 * Maps the wire numbers 0 to 7 to disclosure constants and back through getNumber and forNumber.
 * Any other number, -1 included, makes forNumber return null, so UNRECOGNIZED is never produced by
 * the lookup and has to be chosen by the caller. The value map exposes the same lookup to
 * protobuf's generic enum handling.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum Disclosure
        implements Internal.EnumLite {
    UNKNOWN_DISCLOSURE(0),
    LIMITED_VIEW(1),
    STANDING_ROOM(2),
    NO_ALCOHOL(3),
    OVER_21(4),
    PIGGY(5),
    GENERAL_ADMISSION(6),
    PRINT_ONLY(7),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_DISCLOSURE_VALUE = 0;
    public static final int LIMITED_VIEW_VALUE = 1;
    public static final int STANDING_ROOM_VALUE = 2;
    public static final int NO_ALCOHOL_VALUE = 3;
    public static final int OVER_21_VALUE = 4;
    public static final int PIGGY_VALUE = 5;
    public static final int GENERAL_ADMISSION_VALUE = 6;
    public static final int PRINT_ONLY_VALUE = 7;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Disclosure valueOf(int value) {
        // Same number lookup as forNumber; it is not the enum's own name-based valueOf(String).
        return forNumber(value);
    }

    public static Disclosure forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_DISCLOSURE;
            case 1: return LIMITED_VIEW;
            case 2: return STANDING_ROOM;
            case 3: return NO_ALCOHOL;
            case 4: return OVER_21;
            case 5: return PIGGY;
            case 6: return GENERAL_ADMISSION;
            case 7: return PRINT_ONLY;
            // e.g. forNumber(8) returns null rather than throwing.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Disclosure>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Disclosure> internalValueMap =
            new Internal.EnumLiteMap<Disclosure>() {
                @Override
                public Disclosure findValueByNumber(int number) {
                    return Disclosure.forNumber(number);
                }
            };

    private final int value;

    private Disclosure(int value) {
        this.value = value;
    }
}
