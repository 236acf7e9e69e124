package com.dranebex.core.utils.log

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
 * A level is logged when it is at or below the configured one. The configured level is read by
 * DranebexCore.logLevel(), which waits in src/pending; until it comes in, its default (Error) holds.
 */
internal fun isLoggable(level: KusLogLevel): Boolean = level.level <= KusLogLevel.Error.level
