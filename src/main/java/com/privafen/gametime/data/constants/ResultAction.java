/*
 * Source-retained int codes for result actions. ENTER_CARD is 0 even though it is listed last, and
 * NONE is -1.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultAction {
    int NONE = -1;
    int CALL_SUPPORT = 1;
    int LISTING_DETAIL = 2;
    int LISTINGS = 3;
    int MY_TICKETS = 4;
    int COLLECT_ADDRESS = 5;
    int ENTER_CARD = 0;
}
