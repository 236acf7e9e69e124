package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Set of constants to determine which login view is being shown
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginViews {
    /**
     * -1 sits outside the 0–3 range of real views and marks that no view applies.
     */
    int INVALID = -1;
    int LOGIN_OPTIONS = 0;
    int ENTER_EMAIL =1;
    int MAGIC_LINK = 2;
    int ENTER_PASSWORD = 3;

}
