/*
 * Source-retained int codes: 0 to 3 for self, unassigned, assigned and viewed, then FAILED at 8,
 * with no constants for 4 to 7.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values for ticket share status.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TicketShareStatus {
    int SHARE_STATUS_SELF = 0;
    int SHARE_STATUS_UNASSIGNED = 1;
    int SHARE_STATUS_ASSIGNED = 2;
    int SHARE_STATUS_VIEWED = 3;
    int SHARE_STATUS_FAILED = 8;
}
