/*
 * Reads a boolean from a React Native map, falling back when the key is absent.
 */
package com.privafen.gametime.nativeModules.stripe

import com.facebook.react.bridge.ReadableMap

internal fun ReadableMap.getBooleanOr(key: String, default: Boolean): Boolean =
    if (hasKey(key)) getBoolean(key) else default
