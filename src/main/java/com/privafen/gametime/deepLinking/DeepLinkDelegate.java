/*
 * Passes a single AppDeepLinkModuleLoader, wrapped in a one-element list, to the DeepLinkDispatch
 * base delegate.
 */
package com.privafen.gametime.deepLinking;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate
{
    public DeepLinkDelegate(AppDeepLinkModuleLoader moduleLoader)
    {
        super(Arrays.asList(moduleLoader));
    }
}
