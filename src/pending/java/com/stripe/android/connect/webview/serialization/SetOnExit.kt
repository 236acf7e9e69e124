/*
 * Serializable singleton value that serves as the exit setter's message value.
 */
package com.stripe.android.connect.webview.serialization

import kotlinx.serialization.Serializable

@Serializable
internal data object SetOnExit : SetterFunctionCalledMessage.Value
