/*
 * Source-retained int codes for how an error is shown: none 0, snackbar 1, toast 2.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorDisplayType {
    int NONE = 0;
    int SNACKBAR = 1;
    int TOAST = 2;

}
