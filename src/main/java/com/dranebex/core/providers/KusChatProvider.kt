/*
 * Declares the chat contract used inside this module. Most members are suspend functions that
 * return a KusResult wrapper, so callers run them from a coroutine and unwrap success or failure.
 * The non-suspending members register and remove listeners, log out, send presence, or hand out
 * LiveData streams that callers observe instead of awaiting. Several members take defaulted
 * optional parameters, so call sites pass only the required ones.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent

/**
 * Marked internal, so code outside this module cannot call it.
 */
internal interface KusChatProvider {

    /**
     * Registration happens without suspending, and removeChatListener or removeAllListeners undoes
     * it.
     */
    fun addChatListener(listener: KusChatListener)

    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant) : com.dranebex.core.models.KusResult<KusAssistant>

    /**
     * Only messages and attachments lack defaults. The result pairs the created conversation with
     * a list of chat messages, so callers get both from one call.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any?>? = null,
        initialAgentMessages: List<String>? = null,
        assistantId: String? = null
    ) : com.dranebex.core.models.KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /**
     * Unlike the attributes map of createConversation, the values here are non-null Any.
     */
    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any>
    ) : com.dranebex.core.models.KusResult<Boolean>

    suspend fun describeCustomer(
        describeAttributes: KusCustomerDescribeAttributes
    ) : com.dranebex.core.models.KusResult<Boolean>

    suspend fun endConversation(conversationId: String) : com.dranebex.core.models.KusResult<KusConversation>

    /**
     * The result list is typed Any, so callers must check each element's type before using it;
     * startTimeToken may be left null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ) : com.dranebex.core.models.KusResult<List<Any>>

    suspend fun fetchConversation(conversationId: String) : com.dranebex.core.models.KusResult<KusConversation>

    suspend fun fetchConversations(
        page: Int,
        pageSize: Int
    ) : com.dranebex.core.models.KusResult<List<KusConversation>>

    /**
     * timeStamp is nullable, so callers may pass no starting point.
     */
    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ) : com.dranebex.core.models.KusResult<List<Any>>

    suspend fun getChatSettings() : com.dranebex.core.models.KusResult<KusChatSetting>

    suspend fun getConversation(conversationId: String) : com.dranebex.core.models.KusResult<KusConversation>

    /**
     * Like fetchChatMessages, this returns untyped elements that callers must inspect.
     */
    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ) : com.dranebex.core.models.KusResult<List<Any>>

    suspend fun getInitialMessages(assistantId: String? = null): com.dranebex.core.models.KusResult<List<KusChatMessage>>

    /**
     * Unlike its siblings, this returns a bare map rather than a KusResult, so any failure has to
     * surface as an exception or through the map's contents.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>

    suspend fun init(): com.dranebex.core.models.KusResult<Boolean>

    suspend fun isChatAvailable(): com.dranebex.core.models.KusResult<KusChatAvailability>

    /**
     * logIn suspends and returns a result, but logOut below neither suspends nor reports one.
     */
    suspend fun logIn(jwtToken: String) : com.dranebex.core.models.KusResult<KusIdentifiedCustomer>

    fun logOut()

    /**
     * Returns nothing, so callers get no confirmation value.
     */
    suspend fun markRead(
        conversationId: String,
        messageIds: List<String>,
        satisfactionId: String = ""
    )

    /**
     * Callers observe this stream for updates rather than polling it.
     */
    fun observeUnreadCount(): LiveData<Int>

    /**
     * The ids come as a Set, so a value never holds the same id twice.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>>

    /**
     * The override methods each return a different model: an assistant, a chat setting or a
     * schedule.
     */
    suspend fun overrideAssistant(assistantId: String) : com.dranebex.core.models.KusResult<KusAssistant>

    suspend fun overrideBrand(brandId: String) : com.dranebex.core.models.KusResult<KusChatSetting>

    suspend fun overrideBusinessSchedule(scheduleId: String) : com.dranebex.core.models.KusResult<KusSchedule>

    fun removeAllListeners()

    fun removeChatListener(listener: KusChatListener)

    suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData
    ) : com.dranebex.core.models.KusResult<Boolean>

    /**
     * Here messageAction is required, while createConversation lets it default to null;
     * isFirstMessage defaults to false.
     */
    suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        initialAgentMessages: List<String>? = null,
        assistantId: String? = null
    ) : com.dranebex.core.models.KusResult<KusChatMessage>

    /**
     * A plain call with no result, so callers cannot learn whether it succeeded.
     */
    fun sendPresenceActivity(presence: KusPresenceEvent)

    suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ) : com.dranebex.core.models.KusResult<Boolean>

    /**
     * The KusSatisfaction inside the result is nullable, so a success may carry no value.
     */
    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ) : com.dranebex.core.models.KusResult<KusSatisfaction?>

    /**
     * unsubscribeFromTypingStatus takes the same sharedChannel argument to undo this subscription.
     */
    suspend fun subscribeToTypingStatus(sharedChannel: String) : com.dranebex.core.models.KusResult<Boolean>

    suspend fun unsubscribeFromTypingStatus(sharedChannel: String) : com.dranebex.core.models.KusResult<Boolean>
}
