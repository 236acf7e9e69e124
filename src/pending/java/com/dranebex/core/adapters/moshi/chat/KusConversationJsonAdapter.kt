/*
 * Converts chat_session resources into KusConversation objects, from either a list response or a
 * single-object response. Both entry points copy the raw payload with peekJson and serialize it to
 * a string that is kept on each result. The real reader is then consumed by the base-model
 * adapter. Each model goes through toConversation, which checks the type, parses the attributes
 * and copies the id and relationship ids onto the result.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException

internal class KusConversationJsonAdapter {

    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): List<KusConversation>? {
        // peekJson reads a copy without advancing jsonReader, so the base-model adapter below
        // still sees the full value.
        val jsonValue = jsonReader.peekJson().readJsonValue()
        val rawJson = jsonObjectAdapter.toJson(jsonValue)
        // Models of the wrong type, or that fail to convert, become null and are dropped by
        // mapNotNull, so the list can be shorter than data; only a missing data array yields null.
        val conversationList = kusArrayBaseModelAdapter.fromJson(jsonReader)?.data?.mapNotNull { model ->
            this.toConversation(model, rawJson, kusConversationAdapter)
        }
        return if (conversationList == null) {
            KusLog.kusLogError("Error in conversion of List<KusConversation>")
            null
        } else {
            conversationList
        }
    }

    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusConversation? {
        val jsonValue = jsonReader.peekJson().readJsonValue()
        val rawJson = jsonObjectAdapter.toJson(jsonValue)
        val kusConversationModel = kusObjectBaseModelAdapter.fromJson(jsonReader)?.data
        // If kusModel is not null, Passing the value to toConversation function as used above
        // since the conversion of kusModel to KusConversation is same in both the functions
        return if (kusConversationModel == null) {
            // With no data object, the delegate adapter parses the raw string directly as a
            // conversation.
            kusConversationAdapter.fromJson(rawJson)
        } else {
            this.toConversation(kusConversationModel, rawJson, kusConversationAdapter)
        }
    }

    private fun toConversation(
        kusModel: KusModel,
        rawJson: String,
        kusConversationAdapter: JsonAdapter<KusConversation>
    ): KusConversation? {
        // Any model that is not chat_session is logged and returns null, and parse exceptions are
        // logged and also return null.
        return if (kusModel.type == KusModelType.CHAT_SESSION) {
            try {
                kusConversationAdapter.fromJsonValue(kusModel.attributes)?.apply {
                    id = kusModel.id
                    mergedTo = kusModel.relationships?.mergedTo?.data?.id
                    brandId = kusModel.relationships?.brand?.data?.id
                    this.rawJson = rawJson
                }
            } catch (exception: Exception) {
                KusLog.kusLogError("Error in conversion of conversation object", exception)
                null
            }
        } else {
            KusLog.kusLogError(
                "Error in conversion of Model object. Expected Document type is: chat_session. Returned Document type is: ${kusModel.type}"
            )
            null
        }
    }
}
