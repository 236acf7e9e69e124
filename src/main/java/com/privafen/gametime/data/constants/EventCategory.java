/*
 * Event category int codes 0 to 3; with no @Retention, Java's default CLASS retention applies.
 */
package com.privafen.gametime.data.constants;

public @interface EventCategory {
    int SPORT = 0;
    int CONCERT =1;
    int THEATER = 2;
    int ALL = 3;
}
