/*
 * Source-retained int indexes for bottom tabs, from DISCOVER 0 to LISTINGS 7, with -1 reserved for
 * NO_SELECTION.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BottomTabIndex {
    int NO_SELECTION = -1;
    int DISCOVER = 0;
    int SELL = 1;
    int FRIENDS = 2;
    int MY_TICKETS = 3;
    int PROFILE = 4;
    int LOCATION = 5;
    int ADD_CARD = 6;
    int LISTINGS = 7;
}
