/*
 * Wraps a one-argument function as a LiveData Observer whose identity is the function itself, so
 * two wrappers around the same function count as one observer.
 */
package com.torrator.android.dyscan

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/* Observer that forwards to a function and compares equal by that function. */
class FunctionObserverWrapper(@JvmField val function: kotlin.jvm.functions.Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        this.function(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate; hashCode below
     * uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = this.function
}
