/*
 * Maps ticket-kind numbers to enum constants and back, using exactly the same names and numbers as
 * TicketType. The two remain separate Java types, so converting a value from one to the other has
 * to go through getNumber and forNumber.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.Internal;

public enum Type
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
     * forNumber has no case that returns UNRECOGNIZED, and its own -1 maps to null.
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
     * Only an alias for forNumber, with the same null result for unknown numbers.
     */
    @Deprecated
    public static Type valueOf(int value)
    {
        return forNumber(value);
    }

    public static Type forNumber(int value)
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
        // Numbers outside 0 through 7 fall through the switch to here and return null rather than
        // throwing.
        return null;
    }

    public static Internal.EnumLiteMap<Type> internalGetValueMap()
    {
        return internalValueMap;
    }

    /**
     * The protobuf runtime resolves raw numbers through this map, which delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap()
    {
        public Type findValueByNumber(int number)
        {
            return Type.forNumber(number);
        }
    };

    private Type(int value)
    {
        this.value = value;
    }
}
