/*
 * Source-retained int codes 0 to 6, one per disclosure kind, running from STANDING_ROOM 0 to
 * PRINT_ONLY 6.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DisclosureType {
    int STANDING_ROOM = 0;
    int LIMITED_VIEW = 1;
    int NO_ALCOHOL = 2;
    int PIGGY = 3;
    int OVER_21 = 4;
    int GENERAL = 5;
    int PRINT_ONLY = 6;
}
