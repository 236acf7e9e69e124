package com.dranebex.core.models

/**
 * The outcome of an SDK call: Success carries the value, Error the exception that stopped it.
 */
sealed class KusResult<out T> {
    data class Success<out T>(val data: T) : KusResult<T>()
    data class Error(val exception: Exception) : KusResult<Nothing>()

    val dataOrNull: T?
        get() = (this as? Success)?.data
}
