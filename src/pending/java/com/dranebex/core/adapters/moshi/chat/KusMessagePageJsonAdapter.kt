/*
 * Builds a KusMessagePage from a list response whose data holds chat messages and whose included
 * array holds related templates and knowledge-base articles. The raw payload is copied with
 * peekJson and serialized once, and then the array base-model adapter consumes the reader. Each
 * chat_message model is parsed by convertToChatMessage, which resolves its template from included
 * through convertToTemplate. Deflection templates in turn collect articles from the same included
 * list.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException

internal class KusMessagePageJsonAdapter {
    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusMessagePage? {
        val jsonValue = jsonReader.peekJson().readJsonValue()
        val rawJson = jsonObjectAdapter.toJson(jsonValue)
        val kusArrayBaseModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        val data = kusArrayBaseModel?.data
        val list = mutableListOf<KusChatMessage>()
        // Only a missing data array gives null; an empty one yields a page with an empty list.
        return if (data == null) {
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        } else {
            // Entries that are not messages are skipped, and a message that throws is logged and
            // left out, so one bad item does not drop the whole page.
            data.forEach {
                if (it.type == KusModelType.CHAT_MESSAGE) {
                    try {
                        convertToChatMessage(it, kusArrayBaseModel.included, kusChatMessageAdapter, kusMessageTemplateAdapter, kusArticleAdapter, rawJson)?.let { chatMessage ->
                            list.add(chatMessage)
                        }
                    } catch (exception: Exception) {
                        KusLog.kusLogError("Error in conversion of chat message object", exception)
                    }
                }
            }
            KusMessagePage(data = list)
        }
    }

    private fun convertToChatMessage(
        kusModel: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        rawJson: String
    ): KusChatMessage? {
        // The template id comes from relationships. It is resolved only when included is present
        // and holds a TEMPLATE with that same id; otherwise template stays as parsed.
        val templateId = kusModel.relationships?.template?.data?.id
        return kusChatMessageAdapter.fromJsonValue(kusModel.attributes)?.apply {
            id = kusModel.id
            this.rawJson = rawJson
            sentById = kusModel.relationships?.sentBy?.data?.id
            // attachmentIds is set only when an attachments relationship exists; for example, two
            // linked items give a list of their two ids in order.
            kusModel.relationships?.attachments?.let { attachments ->
                attachmentIds = attachments.data.map { it.id }.toList()
            }
            if (templateId != null && included != null) {
                val template = included.firstOrNull { it.type == KusModelType.TEMPLATE && it.id == templateId }
                if (template != null) {
                    this.template = convertToTemplate(template, kusMessageTemplateAdapter, kusArticleAdapter, included)
                }
            }
        }
    }

    private fun convertToTemplate(
        kusModel: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        return kusMessageTemplateAdapter.fromJsonValue(kusModel.attributes)?.apply {
            this.id = kusModel.id
            if (this is KusKbDeflectMessageTemplate) {
                // Every KB_ARTICLE in included is attached to a deflection template, each with its
                // id copied in, and articles whose attributes parse to null are dropped.
                this.articles = included
                    .filter { it.type == KusModelType.KB_ARTICLE }
                    .mapNotNull { articleModel ->
                        kusArticleAdapter.fromJsonValue(articleModel.attributes)?.apply { this.id = articleModel.id }
                    }
                    .toList()
            }
        }
    }
}
