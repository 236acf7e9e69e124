package com.dalrira.ballpark.tickets.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Locks the requested orientation of the host activity and restores the previous one
 * when disposed.
 */
private class OrientationLock(
    private val context: Context,
    /** Requested orientation applied while the effect is active. */
    private val orientation: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Returns a no-op dispose result when the context has no activity, so nothing is restored.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {

        // Without a host activity there is nothing to lock.
        val activity = context.findActivity() ?: return scope.onDispose {}
        // Save the current requested orientation for onDispose to reinstate.
        val currentOrientation = activity.requestedOrientation
        // Change requested orientation
        activity.requestedOrientation = orientation
        // Restore the saved orientation on dispose.
        return scope.onDispose {
            // Restores the value captured at invoke, even if something else changed the
            // orientation while the effect was active.
            activity.requestedOrientation = currentOrientation
        }
    }
}
