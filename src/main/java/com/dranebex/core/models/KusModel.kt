/*
 * Lets a model point at other models: each relationship wraps a nested envelope under data, typed
 * by the five @Json names.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

/** The JSON:API envelope of the chat service's answers. */
data class KusModel(
    val type: KusModelType?,
    val id: String?,
    val attributes: Any? = null,
    val relationships: KusRelationships? = null,
)

enum class KusModelType {
    @Json(name = "chat_session") CHAT_SESSION,
    @Json(name = "customer") CUSTOMER,
    @Json(name = "chat_message") CHAT_MESSAGE,
    @Json(name = "template") TEMPLATE,
    @Json(name = "kb_article") KB_ARTICLE,
}

data class KusObjectBaseModel(
    val data: KusModel?,
)

data class KusRelationships(
    val createdBy: KusObjectBaseModel? = null,
    val lastMessageUnrespondedTo: KusObjectBaseModel? = null,
)
