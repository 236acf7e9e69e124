package com.privafen.gametime.deeplinks

/**
 * Holds the last known referrer.
 */
object DeepLinkReferrerHolder {
    /**
     * Shared across the process. It stays null until something assigns it, and each assignment
     * replaces the last.
     */
    var lastReferrer: String? = null
}
