/*
 * Supplies chat assistants and sends assistant messages and knowledge-base deflection data through
 * KusClientChatApi, wrapping outcomes in KusResult. Fetched assistants are cached by assistant id
 * in a ConcurrentHashMap. getAssistant reads that cache and falls back to fetchAssistant, and each
 * successful fetch writes the cache under a Mutex. postAssistantMessage resolves the assistant
 * through getAssistant before it builds its request, so no message is posted without a known
 * assistant. Service calls run on ioDispatcher and their exceptions come back as KusResult.Error;
 * clear empties the cache.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

class KusAssistantRepositoryImpl(
    private val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusAssistantRepository {

    /**
     * Taken only around writes; reads of assistantMap skip it and rely on the ConcurrentHashMap
     * alone.
     */
    private val assistantMapMutex = Mutex()

    private val assistantMap =
        ConcurrentHashMap<String, KusAssistant>() // Assistant Id to KusAssistant mapping

    /**
     * A cache hit returns at once with no network call. On a miss, a failed fetch passes its Error
     * through and nothing is cached.
     */
    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> {
        return assistantMap[assistantId]?.let {
            KusResult.Success(it)
        } ?: run {
            // A null dialogId means the cached entry is whatever the server returns for the
            // assistant id alone.
            fetchAssistant(assistantId = assistantId, dialogId = null).let {
                val assistant = it.getDataOrNull()
                if (assistant != null) {
                    assistantMapMutex.withLock {
                        assistantMap[assistantId] = assistant
                    }
                }
                it
            }
        }
    }

    override suspend fun fetchAssistant(
        assistantId: String,
        dialogId: String?
    ): KusResult<KusAssistant> {
        // Runs the service call on ioDispatcher, which defaults to Dispatchers.IO, rather than on
        // the caller's dispatcher.
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogDebug("Fetching Chat Assistant id $assistantId from server")
                val assistant = service.getAssistant(
                    KusAssistantInitNetworkPostBody(
                        assistantId = assistantId, dialogId = dialogId
                    )
                )
                // Reached only when the call returns, so a thrown exception leaves any earlier
                // cached entry for this id in place.
                assistantMapMutex.withLock {
                    assistantMap[assistantId] = assistant
                }
                KusResult.Success(assistant)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching Chat Assistant from server", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction?,
        conversationId: String,
        assistantId: String,
        isInitialMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?
    ): KusResult<KusChatMessage> {
        // Throws only when the body is blank and conversationId is empty at the same time; a blank
        // body with a non-empty conversationId passes. This throw sits outside any try, so it
        // reaches the caller instead of becoming KusResult.Error.
        if (body.isBlank() && conversationId.isEmpty()) {
            throw KusApplicationException("Error sending assistant message. ConversationId or Message cannot be null or empty")
        }
        // A failed lookup is replaced by a new Error, so the original exception from getAssistant
        // is not passed on.
        val assistant = getAssistant(assistantId = assistantId).getDataOrNull() as? KusAssistant
            ?: return KusResult.Error(
                KusApplicationException("Error while sending message to Assistant - Assitant with id $assistantId not found")
            )

        // An action's display text takes the place of the typed body whenever an action with
        // display text is given.
        val displayText = messageAction?.displayText ?: body

        val messageActionId = messageAction?.value

        // Assistant id, dialog, node and initial messages are filled in only for the initial
        // message; later messages send null for all four. Only attachment ids go to the server,
        // while the full attachments are handed to toKusChatMessage.
        val assistantMessageBody = KusAssistantMessageNetworkPostBody(
            assistantId = if (isInitialMessage) assistant.id else null,
            dialogId = if (isInitialMessage) assistant.dialog else null,
            nodeId = if (isInitialMessage) assistant.node else null,
            initialMessages = if (isInitialMessage) assistant.initialMessages else null,
            conversationId = conversationId,
            body = displayText,
            lastDeflectionData = lastDeflectionData,
            messageActionId = messageActionId,
            attachments = attachments?.map { it.id }?.toList()
        )

        return withContext(ioDispatcher) {
            try {
                val message = service.postAssistantMessage(assistantMessageBody)
                KusResult.Success(message.toKusChatMessage(attachments))
            } catch (e: Exception) {
                KusResult.Error(e)
            }
        }
    }

    /**
     * With null lastDeflectionData nothing is sent and Success(true) comes back, the same result
     * as a successful send.
     */
    override suspend fun putAssistantKbDeflections(
        conversationId: String, lastDeflectionData: KusKbLastDeflectionData?
    ): KusResult<Boolean> {
        if (lastDeflectionData != null) {
            return withContext(ioDispatcher) {
                try {
                    service.putAssistantArticleDeflections(
                        conversationId, lastDeflectionData
                    )
                    return@withContext KusResult.Success(true)
                } catch (e: Exception) {
                    return@withContext KusResult.Error(e)
                }
            }
        }
        return KusResult.Success(true)
    }

    /**
     * Clears the map without taking the mutex; the next getAssistant for any id fetches from the
     * server again.
     */
    override fun clear() {
        assistantMap.clear()
    }
}
