/*
 * Source-retained int constants naming two alert actions: NEGATIVE 0 and POSITIVE 1.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlertAction {
    int NEGATIVE = 0;
    int POSITIVE = 1;
}
