/*
 * Registers AgeBandModule with React Native as this package's only native module and adds no view
 * managers; each createNativeModules call builds a new module for the given context.
 */
package com.privafen.gametime.nativeModules.ageBand

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AgeBandPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
    mutableListOf<NativeModule>(AgeBandModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    emptyList()
}
