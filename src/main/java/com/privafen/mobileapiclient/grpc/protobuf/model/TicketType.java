/*
 * Maps the numbers that identify ticket kinds in protobuf lite messages to enum constants and
 * back. Each constant stores its number, and getNumber returns it. forNumber turns a number read
 * from the wire into a constant and gives null for anything outside 0 through 7. The value map
 * passes that same lookup to the protobuf runtime.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum TicketType
        implements Internal.EnumLite
{
    UNKOWN_TYPE(0),
    TMQR(1),
    TM(2),
    TM_WEB(3),
    GTLEW(4),
    DATAMATRIX(5),
    MLB_MOBILE(6),
    URL(7),
    /**
     * No case in forNumber maps any number to UNRECOGNIZED, so that lookup never returns it.
     */
    UNRECOGNIZED(-1);
    private final int value;
    public static final int UNKOWN_TYPE_VALUE = 0;
    public static final int TMQR_VALUE = 1;
    public static final int TM_VALUE = 2;
    public static final int TM_WEB_VALUE = 3;
    public static final int GTLEW_VALUE = 4;
    public static final int DATAMATRIX_VALUE = 5;
    public static final int MLB_MOBILE_VALUE = 6;
    public static final int URL_VALUE = 7;

    public final int getNumber()
    {
        return this.value;
    }

    /**
     * Kept only as an alias: it returns exactly what forNumber returns, null included.
     */
    @Deprecated
    public static TicketType valueOf(int value)
    {
        return forNumber(value);
    }

    public static TicketType forNumber(int value)
    {
        switch (value)
        {
            case 0:
                return UNKOWN_TYPE;
            case 1:
                return TMQR;
            case 2:
                return TM;
            case 3:
                return TM_WEB;
            case 4:
                return GTLEW;
            case 5:
                return DATAMATRIX;
            case 6:
                return MLB_MOBILE;
            case 7:
                return URL;
        }
        // Any number without a case, -1 included, ends here as null, so callers must check the
        // result before using it.
        return null;
    }

    public static Internal.EnumLiteMap<TicketType> internalGetValueMap()
    {
        return internalValueMap;
    }

    /**
     * The runtime calls this map to turn a raw number into a constant, and it gets the same null
     * as forNumber for numbers outside 0 through 7.
     */
    private static final Internal.EnumLiteMap<TicketType> internalValueMap = new Internal.EnumLiteMap() {
        public TicketType findValueByNumber(int number) {
            return TicketType.forNumber(number);
        }
    };

    private TicketType(int value)
    {
        this.value = value;
    }
}
