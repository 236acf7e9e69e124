package com.dranebex.core.utils.log

import com.dranebex.core.DranebexCore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Hands each published event to the current subscribers of events; nothing is replayed. */
class EventBus<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64)
    val events: SharedFlow<T> = flow.asSharedFlow()

    fun publish(event: T) {
        flow.tryEmit(event)
    }
}

/**
 * A level is logged when it is at or below the configured one (Error when no options are set).
 */
internal fun isLoggable(level: KusLogLevel): Boolean = level.level <= DranebexCore.logLevel().level
