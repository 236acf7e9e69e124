/*
 * Source-retained lowercase strings naming three kinds of searched item: event, performer and
 * venue.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchHistoryType {
    String EVENT = "event";
    String PERFORMER = "performer";
    String VENUE = "venue";
}
