package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds a string for the type of login used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginType {
    /**
     * Values are display-style strings with spaces and capitals; compare them exactly.
     */
    String LOG_IN = "Log in";
    String SIGN_UP = "Sign in";
}
