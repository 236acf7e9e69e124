/*
 * Registers UserAttributesModule with React Native, creating a new module on each
 * createNativeModules call and supplying no view managers.
 */
package com.privafen.gametime.nativeModules.userAttributes

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class UserAttributesPackage : ReactPackage {
    /**
     * The empty list carries the generic type that ReactPackage expects.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext) = mutableListOf<ViewManager<View, ReactShadowNode<*>>>()
    override fun createNativeModules(reactContext: ReactApplicationContext) =
        mutableListOf<NativeModule>(UserAttributesModule(reactContext))
}
