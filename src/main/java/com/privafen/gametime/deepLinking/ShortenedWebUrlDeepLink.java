package com.privafen.gametime.deepLinking;

/**
 * A deep link with a shortened web URL.
 */
public @interface ShortenedWebUrlDeepLink {
    String[] value();
}
