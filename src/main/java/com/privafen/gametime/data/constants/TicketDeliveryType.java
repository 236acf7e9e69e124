package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants for type of ticket delivery. Note that those types correspond similar values but not exactly equal to
 * {@link DeliveryType}
 */

@Retention(RetentionPolicy.SOURCE)
public @interface TicketDeliveryType {
    /**
     * These share 0–3 with DeliveryType ints, so the compiler can't catch passing one where the
     * other belongs.
     */
    int PRINT = 0;
    int DELIVERY = 1;
    int SPECIAL_DELIVERY = 2;
    int PICKUP = 3;

}
