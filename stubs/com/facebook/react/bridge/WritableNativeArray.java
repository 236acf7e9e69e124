// Stand-in for React Native's WritableNativeArray, whose storage lives in RN's C++ bridge (libreactnativejni),
// which can't run on the JVM here: the same writable array, held in Java as JavaOnlyArray holds it.
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {
}
