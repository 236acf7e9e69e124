/*
 * Declares the contract for loading, creating, changing and observing chat conversations, with
 * server-style operations returning KusResult wrappers and live state exposed through LiveData.
 * Every method is a suspend function except incrementUnreadCountInMap, the two observe methods and
 * clear, which can be called outside a coroutine.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

interface KusConversationRepository {
    /**
     * The result data is nullable here, unlike fetchConversation, so a successful result may still
     * carry no conversation.
     */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation?>
    suspend fun transformConversation(conversation: KusConversation): KusConversation
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
    suspend fun fetchConversations(
        page: Int,
        pageSize: Int,
        brandId: String
    ): KusResult<List<KusConversation>>

    suspend fun fetchUnreadCount(): KusResult<Map<String, Int>>
    /**
     * Only assistant has a default of null, so callers may leave it out; attributes must be
     * passed, though its values may be null.
     */
    suspend fun createConversation(
        title: String,
        assistant: String? = null,
        brandId: String,
        attributes: Map<String, Any?>
    ): KusResult<KusConversation>

    suspend fun endConversation(conversationId: String): KusResult<KusConversation>

    suspend fun reopenConversation(conversationId: String): KusResult<KusConversation>

    suspend fun describeConversation(
        conversationId: String, customAttributes: Map<String, Any?>
    ): KusResult<KusObjectBaseModel>

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction>

    /**
     * Returns nothing, so a caller gets no KusResult and cannot read success or failure from the
     * return value.
     */
    suspend fun markRead(
        conversationId: String, messageIds: List<String>, satisfactionId: String?
    )

    fun incrementUnreadCountInMap(conversationId: String): Int

    fun observeUnreadCount(): LiveData<Int>
    fun observeActiveConversationIds(): LiveData<Set<String>>
    suspend fun markConversationEnded(conversation: KusConversation)
    suspend fun markConversationDeleted(conversation: KusConversation)
    suspend fun addOrReplace(conversation: KusConversation)
    suspend fun fetchActiveConversationIds(brandId: String)
    fun clear()
}
