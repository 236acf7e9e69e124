/*
 * Registers a React Native bridge module whose one JavaScript-callable method, scanCard, forwards
 * its options and promise to an RNDyScanModuleImpl built with the same context.
 */
package com.torrator.dyscan.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class RNDyScanModule extends ReactContextBaseJavaModule {
  private RNDyScanModuleImpl impl;

  public RNDyScanModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.impl = new RNDyScanModuleImpl(reactContext);
  }

  @Override
  public String getName() {
    return RNDyScanModuleImpl.NAME;
  }

  @ReactMethod
  public void scanCard(ReadableMap options, Promise promise) {
    // The promise is passed through unchanged, so resolving or rejecting it is left to the impl.
    impl.scanCard(options, promise);
  }
}
