/*
 * Empty class with only a no-argument constructor that does nothing.
 */
package com.privafen.gametime.deepLinking;

public class AppDeepLinkModule
{
    public AppDeepLinkModule()
    {
    }
}
