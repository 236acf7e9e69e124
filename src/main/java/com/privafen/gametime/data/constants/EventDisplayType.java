/*
 * Two event display int codes; with no @Retention, Java's default CLASS retention applies.
 */
package com.privafen.gametime.data.constants;

public @interface EventDisplayType {
    int PERFORMER_VS_PERFORMER = 0;
    int PERFORMER_AT_VENUE = 1;
}
