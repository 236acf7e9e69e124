/*
 * Exposes a React Native module whose methods pass straight through to an RNDyScanImpl built from
 * the same context. init forwards the configuration, and each of the three queries hands its
 * promise to the implementation, which settles it.
 */
package com.torrator.dyscan.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class RNDyScan extends ReactContextBaseJavaModule {
  private RNDyScanImpl impl;

  public RNDyScan(ReactApplicationContext reactContext) {
    super(reactContext);
    this.impl = new RNDyScanImpl(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript finds the module under this shared name.
    return RNDyScanImpl.NAME;
  }

  @ReactMethod
  public void init(ReadableMap config) {
    impl.init(config);
  }

  @ReactMethod
  public void isEuVersion(Promise promise) {
    impl.isEuVersion(promise);
  }

  @ReactMethod
  public void isFraudVersion(Promise promise) {
    impl.isFraudVersion(promise);
  }

  @ReactMethod
  public void isDeviceSupported(Promise promise) {
    impl.isDeviceSupported(promise);
  }
}
