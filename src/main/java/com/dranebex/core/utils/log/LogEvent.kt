/*
 * Typed log messages that KusLog publishes on its event bus; Info and Error keep the optional
 * exception, while Debug keeps only text.
 */
package com.dranebex.core.utils.log

sealed class LogEvent {
    data class Info(val message: String, val exception: Exception?) : LogEvent()
    data class Error(val message: String, val exception: Exception?) : LogEvent()

    @Deprecated(
        message = "Prefer using `Debug` instead",
    )
    data class Pubnub(val message: String) : LogEvent()
    data class Debug(val message: String) : LogEvent()
}
