/*
 * Small chat payloads; a conversation-end body locks by default and requires a lock reason.
 */
package com.dranebex.core.models.chat

data class KusKbLastDeflectionData(
    val articles: List<String>?,
)

data class KusInitialAgentMessage(
    val body: String?,
)

data class KusConversationMerge(
    val data: KusConversationMergeData,
)

data class KusConversationEndNetworkPostBody(
    val locked: Boolean = true,
    val lockReason: String,
)
