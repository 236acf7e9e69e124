/*
 * Source-retained int codes with the values 1, 2 and 4, each one a distinct single bit.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OnboardingValueProp {
    int MOBILE_DELIVERY = 1;
    int RESALE = 2;
    int SIGN_UP_AND_REDEEM = 4;
}
