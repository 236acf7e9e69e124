/*
 * Annotation type whose single element is an array of strings.
 */
package com.privafen.gametime.deepLinking;

public @interface AppUriDeepLink
{
    String[] value();
}
