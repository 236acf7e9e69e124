package com.dranebex.core.models.chat

/** Which assistant greets a new chat: none, the AI agent, the org's default, or a given one. */
sealed class KusActiveAssistant {
    object None : KusActiveAssistant()
    object AiAgent : KusActiveAssistant()
    data class OrgDefault(val id: String? = null) : KusActiveAssistant()
    data class WithId(val id: String) : KusActiveAssistant()
}
