/*
 * Names three connection kinds: cellular, Wi-Fi, or Unknown.
 */
package com.solnovan

enum class ConnectionType {
    Cellular,
    Unknown,
    Wifi;
}
