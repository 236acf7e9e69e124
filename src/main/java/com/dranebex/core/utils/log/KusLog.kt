/*
 * Routes SDK log calls to Android logcat, or through Sentry's logcat adapter for errors, and
 * publishes every message that passes isLoggable as a LogEvent on eventBus so subscribers can
 * observe it.
 */
package com.dranebex.core.utils.log

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

internal object KusLog : KusLogger {
    val eventBus = EventBus<LogEvent>()

    private fun kusLogMessage(
        kusLogLevel: KusLogLevel,
        value: String,
        e: Exception? = null,
    ) {
        // Messages filtered out here are neither written nor published.
        if (!isLoggable(kusLogLevel)) return

        when (kusLogLevel) {
            KusLogLevel.Info -> {
                Log.i("Dranebex-v4.0.0", value, e)
                eventBus.publish(LogEvent.Info(value, e))
            }

            KusLogLevel.Error -> {
                SentryLogcatAdapter.e("Dranebex-v4.0.0", value, e)
                eventBus.publish(LogEvent.Error(value, e))
            }

            else -> {
                // Debug and All both land here; the exception still goes to logcat, but the
                // published Debug event carries only the text.
                Log.d("Dranebex-v4.0.0", value, e)
                eventBus.publish(LogEvent.Debug(value))
            }
        }
    }

    override fun kusLogInfo(
        info: String,
        e: Exception?,
    ) {
        kusLogMessage(KusLogLevel.Info, info, e)
    }

    override fun kusLogError(
        info: String,
        e: Exception?,
    ) {
        kusLogMessage(KusLogLevel.Error, info, e)
    }

    /**
     * This is the deprecated path and routes to Debug, so it publishes LogEvent.Debug, not
     * LogEvent.Pubnub.
     */
    override fun kusLogPubnub(info: String) {
        kusLogMessage(KusLogLevel.Debug, info)
    }

    override fun kusLogDebug(info: String) {
        kusLogMessage(KusLogLevel.Debug, info)
    }
}
