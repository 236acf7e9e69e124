// Stand-in for the chat SDK's chat provider (KusChatProviderImpl, which waits in src/pending with
// the network, PubNub and repository layer it needs): the vendor's chat service can't be had, so
// every request answers KusResult.Error and nothing is cached. Listeners are kept as registered.
package com.dranebex.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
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
import com.dranebex.core.providers.KusChatProvider
import java.util.concurrent.CopyOnWriteArraySet

internal object KusUnavailableChatProvider : KusChatProvider {
    private val listeners = CopyOnWriteArraySet<KusChatListener>()

    private fun unavailable() = KusResult.Error(KusApplicationException("The chat service is not available"))

    override fun addChatListener(listener: KusChatListener) {
        listeners.add(listener)
    }

    override fun removeChatListener(listener: KusChatListener) {
        listeners.remove(listener)
    }

    override fun removeAllListeners() = listeners.clear()

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> = unavailable()

    override suspend fun createConversation(
        title: String?, messages: List<String>, attachments: List<KusUploadAttachment>, messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?, attributes: Map<String, Any?>?, initialAgentMessages: List<String>?,
        assistantId: String?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> = unavailable()

    override suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any>): KusResult<Boolean> = unavailable()

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> = unavailable()

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> = unavailable()

    override suspend fun fetchChatMessages(conversationId: String, page: Int, pageSize: Int, startTimeToken: Long?): KusResult<List<Any>> = unavailable()

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> = unavailable()

    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>> = unavailable()

    override suspend fun getChatMessagesBeforeTimestamp(conversationId: String, timeStamp: Long?, pageSize: Int): KusResult<List<Any>> = unavailable()

    override suspend fun getChatSettings(): KusResult<KusChatSetting> = unavailable()

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> = unavailable()

    override suspend fun getHistoricChatMessages(conversationId: String, page: Int, pageSize: Int): KusResult<List<Any>> = unavailable()

    override suspend fun getInitialMessages(assistantId: String?): KusResult<List<KusChatMessage>> = unavailable()

    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long> = emptyMap()

    override suspend fun init(): KusResult<Boolean> = unavailable()

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> = unavailable()

    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> = unavailable()

    override fun logOut() = Unit

    override suspend fun markRead(conversationId: String, messageIds: List<String>, satisfactionId: String) = Unit

    override fun observeUnreadCount(): LiveData<Int> = MutableLiveData()

    override fun observeActiveConversationIds(): LiveData<Set<String>> = MutableLiveData()

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> = unavailable()

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> = unavailable()

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> = unavailable()

    override suspend fun sendArticlesClicked(conversationId: String, articleDeflection: KusKbLastDeflectionData): KusResult<Boolean> = unavailable()

    override suspend fun sendMessageWithAttachments(
        body: String, messageAction: KusMessageAction, attachments: List<KusUploadAttachment>, conversationId: String,
        isFirstMessage: Boolean, lastDeflectionData: KusKbLastDeflectionData?, initialAgentMessages: List<String>?,
        assistantId: String?,
    ): KusResult<KusChatMessage> = unavailable()

    override fun sendPresenceActivity(presence: KusPresenceEvent) = Unit

    override suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean> = unavailable()

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String, response: KusSatisfactionNetworkPostBody, conversationId: String,
    ): KusResult<KusSatisfaction?> = unavailable()

    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> = unavailable()

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> = unavailable()
}
