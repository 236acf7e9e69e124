/*
 * Registers the Stripe bridge with React Native. createNativeModules returns a new StripeModule
 * bound to the given context, and createViewManagers returns an empty list, so the package adds no
 * native views.
 */
package com.privafen.gametime.nativeModules.stripe

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class StripePackage : ReactPackage {
    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ) = mutableListOf<ViewManager<View, ReactShadowNode<*>>>()

    override fun createNativeModules(
        reactContext: ReactApplicationContext
    ): MutableList<NativeModule> = mutableListOf(
        StripeModule(reactContext)
    )
}
