// Stand-in for React Native's WritableNativeMap, whose storage lives in RN's C++ bridge (libreactnativejni),
// which can't run on the JVM here: the same writable map, held in Java as JavaOnlyMap holds it, so that
// Arguments.createMap(), Arguments.fromBundle() and PromiseImpl.reject() work for the app's modules.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {
}
