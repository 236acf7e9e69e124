/*
 * Every attribute is optional, so a customer with any field absent still builds. Only id, rawJson,
 * createdBy and lastMessageUnrespondedTo are var, which lets them be filled in after construction.
 * customAttributes starts as an empty mutable list, yet it may be set to null.
 */
package com.dranebex.core.models.chat

/**
 * The signed-in customer as the chat assistant rules read it. id, rawJson, createdBy and
 * lastMessageUnrespondedTo come from the envelope around the attributes.
 */
data class KusCurrentCustomer(
    var id: String? = null,
    var rawJson: Any? = null,
    val name: String? = null,
    val company: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sentiment: String? = null,
    var createdBy: String? = null,
    val avgSatisfactionScore: Double? = null,
    val avgSatisfactionRating: Double? = null,
    val activityAt: String? = null,
    val createdAt: String? = null,
    val createdAtMillis: Long? = null,
    val lastMessageAt: String? = null,
    val lastMessageSentAt: String? = null,
    val lastOutboundMsgSentAt: String? = null,
    val lastSeenAt: String? = null,
    val signedUpAt: String? = null,
    var lastMessageUnrespondedTo: String? = null,
    val conversationCount: ConversationCount? = null,
    val customAttributes: MutableList<KusCustomAttribute>? = mutableListOf(),
) {
    /**
     * Conversation totals per state; any total may be absent.
     */
    data class ConversationCount(
        val all: Int? = null,
        val done: Int? = null,
        val open: Int? = null,
        val snoozed: Int? = null,
    )
}

data class KusCustomAttribute(
    val name: String,
    val type: KusCustomAttributeType,
    val value: Any?,
)

/**
 * The constant names echo Kotlin type names; in a type position, String and Double still mean the
 * Kotlin types, so refer to these constants qualified.
 */
enum class KusCustomAttributeType {
    Date, String, Double, Bool, Undefined,
}
