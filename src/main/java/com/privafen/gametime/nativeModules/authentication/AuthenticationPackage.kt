/*
 * Registers one AuthenticationModule, built with the given React context, as the package's native
 * module. It returns an empty list of view managers, so the package adds no native UI components.
 */
package com.privafen.gametime.nativeModules.authentication

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class AuthenticationPackage : ReactPackage {

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
    return mutableListOf()
  }

  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    // The single-item list is turned into a mutable one because the override's return type is
    // MutableList.
    return listOf(AuthenticationModule(reactContext)).toMutableList()
  }
}
