/*
 * Serializable value holding an element tag name and an optional message.
 */
package com.stripe.android.connect.webview.serialization

import kotlinx.serialization.Serializable

/**
 * When message is absent it defaults to null.
 */
@Serializable
internal data class SetterMessageValue(
  val elementTagName: String,
  val message: String? = null,
)
