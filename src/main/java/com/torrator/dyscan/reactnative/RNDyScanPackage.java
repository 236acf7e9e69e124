/*
 * Registers native code with React Native: createNativeModules gives the bridge two modules,
 * RNDyScan and RNDyScanModule, each built on the same application context, and createViewManagers
 * gives one view manager, RNDyScanViewManager, for JavaScript to render.
 */
package com.torrator.dyscan.reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNDyScanPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.<NativeModule>asList(new RNDyScan(reactContext), new RNDyScanModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.<ViewManager>singletonList(new RNDyScanViewManager());
  }
}
