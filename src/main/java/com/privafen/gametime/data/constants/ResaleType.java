/*
 * Source-retained int codes for resale states, from CANCELED -1 through PARTIAL_SELLING 7, with
 * one constant for every value in that range.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResaleType {
    int CANCELED = -1;
    int INELIGIBLE = 0;
    int ELIGIBLE = 1;
    int PENDING = 2;
    int LISTED = 3;
    int SOLD = 4;
    int UNSOLD = 5;
    int PARTIAL_UNSOLD = 6;
    int PARTIAL_SELLING = 7;
}
