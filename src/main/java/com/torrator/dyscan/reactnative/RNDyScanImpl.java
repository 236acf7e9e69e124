/*
 * Implements the module's calls on the DyScan static API using the stored React context. init
 * takes the apiKey entry from the configuration, and each query resolves its promise at once with
 * DyScan's answer.
 */
package com.torrator.dyscan.reactnative;

import com.torrator.android.dyscan.DyScan;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class RNDyScanImpl {
  public static final String NAME = "RNDyScan";

  private final ReactApplicationContext context;

  public RNDyScanImpl(ReactApplicationContext reactContext) {
    context = reactContext;
  }

  public String getName() {
    return NAME;
  }

  public void init(ReadableMap config) {
    // A configuration without apiKey throws a RuntimeException and initialises nothing.
    if (config.hasKey("apiKey")) {
      String apiKey = config.getString("apiKey");
      DyScan.init(context, apiKey);
    } else {
      throw new RuntimeException("Please set the API key");
    }

  }

  public void isEuVersion(Promise promise) {
    promise.resolve(DyScan.isEuVersion());
  }

  public void isFraudVersion(Promise promise) {
    promise.resolve(DyScan.isFraudVersion());
  }

  public void isDeviceSupported(Promise promise) {
    // Only this check needs the context; the other two queries take no argument.
    promise.resolve(DyScan.isDeviceSupported(context));
  }
}
