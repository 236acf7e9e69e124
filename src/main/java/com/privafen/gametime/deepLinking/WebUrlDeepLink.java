package com.privafen.gametime.deepLinking;

/**
 * A deep link with a web URL.
 */
public @interface WebUrlDeepLink {
    String[] value();
}
