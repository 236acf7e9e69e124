package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds an ENUM for types of delivery.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryType {
    /**
     * Both this and TicketDeliveryType are small ints from 0, so the compiler can't catch mixing
     * them up.
     */
    int BARCODE = 0;
    int ELECTRONIC = 1;
    int FLASHSEATS = 2;
    int HARD = 3;
    int INSTANT = 4;
    int MOBILE = 5;
}
