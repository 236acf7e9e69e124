/*
 * Source-retained string constants for three authentication methods; each value is the exact
 * string, such as "MagicLink".
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuthMethod {
    String EMAIL = "Email";
    String CREATE_CARD = "CreateCard";
    String MAGIC_LINK = "MagicLink";
}
