package com.dranebex.core.utils.log

/**
 * A Logger interface allowing for customization and suppression of core logs from the Dranebex SDK.
 */
interface KusLogger {
    /**
     * Callers may omit e, in which case implementations receive null.
     */
    fun kusLogInfo(
        info: String,
        e: Exception? = null,
    )

    fun kusLogError(
        info: String,
        e: Exception? = null,
    )

    /**
     * TODO: This is deprecated, don't use this
     */
    @Deprecated(
        message = "Prefer using `kusLogDebug` instead",
    )
    /**
     * KusLog sends these to the Debug level and publishes them as LogEvent.Debug, not Pubnub.
     */
    fun kusLogPubnub(info: String)

    fun kusLogDebug(info: String)
}
