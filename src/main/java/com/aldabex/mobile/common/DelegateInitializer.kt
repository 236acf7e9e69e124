package com.aldabex.mobile.common

/** Initializer for a lazy that hands back the delegate it was built with. */
class DelegateInitializer<T>(private val delegate: T) : () -> T {
    override fun invoke(): T = delegate
}
