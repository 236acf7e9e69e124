/*
 * Static helper class; isNotNull reports whether its argument is non-null.
 */
package com.privafen.gametime.utils;

public class Functions {
    private Functions() {}

    public static <T> boolean isNotNull(T event) {
        return event != null;
    }
}
