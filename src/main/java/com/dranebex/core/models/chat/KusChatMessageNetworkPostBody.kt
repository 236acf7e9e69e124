/*
 * Data holder converted to and from JSON by a generated Moshi adapter; only session is non-null,
 * and lastDeflection and attachments default to null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatMessageNetworkPostBody(
    val session: String,
    val body: String?,
    val payload: String?,
    val lastDeflection: KusKbLastDeflectionData? = null,
    val attachments: List<String>? = null,
    val initialMessages: List<KusInitialAgentMessage>?
)
