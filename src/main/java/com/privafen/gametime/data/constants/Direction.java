/*
 * Source-retained int codes for the directions NONE 0, BACK 1 and FORWARD 2.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Direction {
    int NONE = 0;
    int BACK = 1;
    int FORWARD = 2;
}
