/*
 * Source-retained int codes for two payout kinds: GT_CREDIT 0 and PAYPAL 1.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayoutType {
    int GT_CREDIT = 0;
    int PAYPAL = 1;
}
