/*
 * Implements the chat provider by passing calls to the settings, conversation, message, assistant,
 * user and tracking-token repositories, to a realtime pubnub service and to a listener manager.
 * init gates the rest of the flow. It checks availability, picks the active assistant, subscribes
 * to realtime, and primes unread counts and active conversation ids. createConversation creates
 * the conversation and then sends each message through sendMessageWithAttachments, which routes to
 * assistant posting or to ordinary message sending. logIn updates the tracking token and reruns
 * init, while logOut clears in-memory repository data and resets the realtime service.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManager
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own, because all chat state lives in the injected repositories.
 * ioDispatcher defaults to Dispatchers.IO and is only used by createConversation.
 */
internal class KusChatProviderImpl(
    internal val moshi: Moshi,
    internal val chatSettingRepository: KusChatSettingRepository,
    internal val trackingTokenRepository: KusTrackingTokenRepository,
    internal val conversationRepository: KusConversationRepository,
    private val chatMessagesRepository: KusChatMessageRepository,
    private val userRepository: KusUserRepository,
    private val currentUserRepository: KusCurrentUserRepository,
    internal val pubnubService: KusPubnubApi,
    internal val listenerManager: KusListenerManager,
    private val assistantRepository: KusAssistantRepository,
    private val chatAssistantRulesEngine: ChatAssistantRulesEngine,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatProvider {

    override fun addChatListener(listener: KusChatListener) {
        listenerManager.addChatListener(listener)
    }

    override fun removeChatListener(listener: KusChatListener) {
        listenerManager.removeChatListener(listener)
    }

    override fun removeAllListeners() {
        listenerManager.clear()
    }

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> =
        chatSettingRepository.isChatAvailable()

    override suspend fun getChatSettings(): KusResult<KusChatSetting> =
        chatSettingRepository.getChatSettings()

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        return chatSettingRepository.fetchBusinessSchedule(scheduleId)
    }

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        return assistantRepository.fetchAssistant(assistantId, null)
    }

    /**
     * None and AiAgent both clear the assistant repository and return null. OrgDefault fetches
     * only when its id is non-null and otherwise returns null without touching the repository.
     * WithId always fetches. A null return therefore means no assistant fetch was made.
     */
    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? {
        when (activeAssistant) {
            is KusActiveAssistant.None -> {
                assistantRepository.clear()
                return null
            }

            is KusActiveAssistant.AiAgent -> {
                assistantRepository.clear()
                return null
            }

            is KusActiveAssistant.OrgDefault -> {
                val id = activeAssistant.id
                if (id != null) {
                    return assistantRepository.fetchAssistant(id, null)
                }
                return null
            }

            is KusActiveAssistant.WithId -> {
                return assistantRepository.fetchAssistant(activeAssistant.id, null)
            }
        }
    }

    /**
     * Returns the settings result unchanged whether or not it succeeded. The assistant fetch runs
     * only when the settings carry an assistant id, and its own result is ignored.
     */
    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        val chatSettingsResult = chatSettingRepository.fetchChatSettings()
        val assistantId = chatSettingsResult.dataOrNull?.assistantId() ?: return chatSettingsResult
        assistantRepository.fetchAssistant(assistantId, null)
        return chatSettingsResult
    }

    /**
     * Fails only when the availability check errors or reports KUS_DISABLED; any other
     * availability value continues. The assistant chosen by configureActiveAssistant is discarded
     * here, because only its side effects on core options and the assistant repository matter.
     */
    override suspend fun init(): KusResult<Boolean> {
        val isChatAvailable = isChatAvailable()

        if (
            isChatAvailable is KusResult.Error
            || (isChatAvailable is KusResult.Success
                    && isChatAvailable.data == KusChatAvailability.KUS_DISABLED)
        ) {
            KusLog.kusLogError("Chat is not available")
            return KusResult.Error(KusApplicationException("Chat is not available"))
        }

        configureActiveAssistant()

        val brandId: String? = chatSettingRepository.getChatSettings().dataOrNull?.brandId()
        // Active conversations are only filtered by brand when the org hides other brands' history
        val filteredBrandId = if (chatSettingRepository.getChatSettings().dataOrNull?.showAllBrandsConversationHistory() != false) {
            // The `!= false` test sends both true and null here, including the case where settings
            // are missing. Only an explicit false narrows the active-conversation fetch to
            // brandId.
            null
        } else {
            brandId
        }

        pubnubService.initAndSubscribe()

        // The results of both fetches are ignored, so init reports success even if they fail.
        // Their data reaches callers only through observeUnreadCount and
        // observeActiveConversationIds.
        fetchUnreadCount()
        fetchActiveConversationIds(filteredBrandId)

        return KusResult.Success(true)
    }

    /**
     * Chooses the assistant in this order. Missing settings give None. Settings without rules give
     * the chatActiveAssistant from the SDK options, or else OrgDefault with the settings'
     * activeAssistant. With rules, the first matching rule decides: an AI automation id gives
     * AiAgent, and a pending assistant in its first action gives WithId. Both of those are written
     * into the core options, and any other outcome falls back as if there were no rules.
     */
    private suspend fun configureActiveAssistant(): KusActiveAssistant {
        val chatSettings = getChatSettings().dataOrNull ?: return KusActiveAssistant.None
        val assistantRules = chatSettings.assistantRules
        if (assistantRules == null) {
            return DranebexCore.dranebexOptions?.chatActiveAssistant
                ?: KusActiveAssistant.OrgDefault(chatSettings.activeAssistant)
        } else {
            // The current customer is looked up only when a tracking token exists and is verified.
            // Otherwise the rules engine is given a null customer.
            val currentCustomer = trackingTokenRepository.token
                ?.takeIf { it.verified }
                ?.let {
                    currentUserRepository.getCurrentCustomer()?.dataOrNull
                }
            val matchingRule = chatAssistantRulesEngine.getFirstMatchingAssistantRule(
                customer = currentCustomer,
                assistantRules = assistantRules
            )
            // Only the first action of the matching rule is consulted, and any later actions are
            // ignored.
            val firstAction = matchingRule?.actions?.firstOrNull()
            val pendingAssistantAction = firstAction?.input?.pendingAssistant
            // The AI-agent check comes first, so a rule with an AI automation id wins even if its
            // first action also names a pending assistant.
            return if (matchingRule?.hasAiAutomationId == true) {
                KusActiveAssistant.AiAgent.also {
                    DranebexCore.instance.updateCoreOptions(it)
                    KusLog.kusLogInfo("Active assistant is set to AI agent.")
                }
            } else if (pendingAssistantAction?.assistant != null) {
                KusActiveAssistant.WithId(pendingAssistantAction.assistant)
                    .also {
                        DranebexCore.instance.updateCoreOptions(it)
                        KusLog.kusLogInfo(
                            "Active assistant is set to ${pendingAssistantAction.assistant}, " +
                                    "from matching assistant rule with id ${matchingRule.id}."
                        )
                    }
                    .also {
                        // Runs after the core options are updated, passing the action's
                        // startDialog. The fetch result is not checked.
                        assistantRepository.fetchAssistant(
                            pendingAssistantAction.assistant,
                            pendingAssistantAction.startDialog
                        )
                    }
            } else {
                DranebexCore.dranebexOptions?.chatActiveAssistant
                    ?: KusActiveAssistant.OrgDefault(chatSettings.activeAssistant)
            }

        }
    }
    override fun sendPresenceActivity(presence: KusPresenceEvent) =
        pubnubService.sendPresenceActivity(presence)

    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
        initialAgentMessages: List<String>?,
        assistantId: String?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        return withContext(ioDispatcher) {
            // An empty message list fails before any network call, because the first message may
            // serve as the conversation's opening text.
            if (messages.isEmpty()) {
                return@withContext KusResult.Error(
                    KusApplicationException("Error while creating conversation. Cannot create conversation with empty chat message"))
            }

            // The fallback assistant id is used only for creating the conversation. The message
            // sends below receive the caller's raw assistantId and resolve their own fallback
            // inside sendMessageWithAttachments.
            val resolvedAssistantId = assistantId ?: chatSettingRepository.getChatSettings().dataOrNull?.assistantId()
            val brandId = chatSettingRepository.getChatSettings().dataOrNull?.brandId()

            // The initial message is the title when given, or else the first message, cut to 256
            // characters. For example, a 300-character first message with no title sends its first
            // 256 characters.
            val conversationResponse = conversationRepository
                .createConversation(
                    conversationInitialMessage = (title ?: messages.first()).take(256),
                    assistantId = resolvedAssistantId,
                    brandId = brandId,
                    customAttributes = attributes
                )

            // Any non-success result becomes a generic error, and the repository's own error is
            // not passed on.
            if (conversationResponse !is KusResult.Success) {
                return@withContext KusResult.Error(
                    KusApplicationException("Error while creating conversation")
                )
            }

            val sentMessageResponse = mutableListOf<KusChatMessage>()

            // The customer id is read from the customer relationship in the response's raw JSON
            // through the KusObjectBaseModel adapter.
            val customerId = moshi.adapter(KusObjectBaseModel::class.java)
                .fromJson(conversationResponse.data.rawJson ?: "")
                ?.data?.relationships?.customer?.data?.id

            // Only when a customer id is found does this store it on the tracking token and make
            // sure the pubnub subscription exists. It also subscribes to the shared conversation
            // channel, but only when showTypingIndicatorCustomerWeb is true. Messages are still
            // sent when no id is found.
            if (!customerId.isNullOrBlank()) {
                trackingTokenRepository.setCustomerId(customerId)
                pubnubService.checkOrSubscribe()

                chatSettingRepository.getChatSettings().dataOrNull?.let { kusChatSettings ->
                    if (kusChatSettings.showTypingIndicatorCustomerWeb == true) {
                        conversationResponse.data.channelInfo.data.channels.firstOrNull {
                            it.type == KusChannelType.SHARED_CONVERSATION.value
                        }?.name?.let {
                            pubnubService.subscribeChannel(it)
                        }
                    }
                }

            }

            // Messages are sent one after another in order. Only index 0 is marked as the first
            // message and carries initialAgentMessages, while every message gets the same
            // attachments, action and deflection data. Failed sends are skipped silently: with
            // three messages where the second fails, the result still succeeds with two messages.
            messages.forEachIndexed { index, messageText ->
                val conversationId = conversationResponse.data.id
                val chatMessageResult = if (index == 0) {
                    sendMessageWithAttachments(
                        body = messageText,
                        messageAction = messageAction,
                        attachments = attachments,
                        conversationId = conversationId,
                        isFirstMessage = true,
                        lastDeflectionData = lastDeflectionData,
                        initialAgentMessages = initialAgentMessages,
                        assistantId = assistantId
                    )
                } else {
                    sendMessageWithAttachments(
                        body = messageText,
                        messageAction = messageAction,
                        attachments = attachments,
                        conversationId = conversationId,
                        isFirstMessage = false,
                        lastDeflectionData = lastDeflectionData,
                        assistantId = assistantId,
                    )
                }
                if (chatMessageResult is KusResult.Success) {
                    sentMessageResponse.add(chatMessageResult.data)
                }
            }
            // Listeners are told about the conversation only after all sends have been attempted,
            // whatever their outcome.
            listenerManager.chatProviderConversationCreated(conversationResponse.data)
            KusResult.Success(Pair(conversationResponse.data, sentMessageResponse))
        }
    }

    /**
     * Unlike init, this always filters by the settings' brand id whenever one is present.
     */
    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation>> {
        val brandId = chatSettingRepository.getChatSettings().dataOrNull?.brandId()
        return conversationRepository.fetchConversations(page, pageSize, brandId)
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.endConversation(conversationId)

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.getConversation(conversationId)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.fetchConversation(conversationId)

    override suspend fun markRead(
        conversationId: String,
        messageIds: List<String>?,
        satisfactionId: String?
    ) {
        conversationRepository.markRead(conversationId, messageIds, satisfactionId)
        // Once the repository call returns, listeners are told this conversation's unread count is
        // 0.
        listenerManager.chatProviderUnreadCountChange(conversationId, 0)
    }

    private suspend fun fetchUnreadCount(): KusResult<Map<String, Int>> =
        conversationRepository.fetchUnreadCount()

    override fun observeUnreadCount(): LiveData<Int> =
        conversationRepository.observeUnreadCount()

    private suspend fun fetchActiveConversationIds(brandId: String?) {
        conversationRepository.fetchActiveConversationIds(brandId)
    }

    override fun observeActiveConversationIds(): LiveData<Set<String>> =
        conversationRepository.observeActiveConversationIds()

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<Boolean> {
        val result = conversationRepository.describeConversation(
            conversationId,
            customAttributes
        )
        // Any non-success result is replaced by a fixed error message about custom attributes.
        return if (result !is KusResult.Success) {
            KusResult.Error(
                KusApplicationException(
                    "Error while calling describe. Please check the custom attributes are present in Dranebex Conversation Klass"
                )
            )
        } else {
            KusResult.Success(true)
        }
    }

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String?
    ): KusResult<KusSatisfaction> {
        val result = conversationRepository.submitSatisfactionForm(
            conversationSatisfactionId,
            response,
            conversationId
        )
        // Listeners hear only about successful submissions. The conversation id comes from the
        // returned satisfaction and falls back to an empty string when it is absent.
        if (result is KusResult.Success)
            listenerManager.chatProviderSatisfactionSubmitted(
                result.dataOrNull?.conversationId ?: "",
                result.data
            )
        return result
    }

    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> =
        chatMessagesRepository.fetchChatMessages(
            conversationId = conversationId,
            page = page,
            pageSize = pageSize,
            lastMessageTime = startTimeToken
        )

    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> =
        chatMessagesRepository.fetchChatMessagesBeforeTimestamp(
            conversationId = conversationId,
            timeStamp = timeStamp,
            pageSize = pageSize
        )

    override suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> =
        chatMessagesRepository.fetchHistoricChatMessages(conversationId, page, pageSize)

    /**
     * Attachments are uploaded before sending. If the upload fails, dataOrNull is null and the
     * message goes out without attachments. The assistant path is taken only when an assistant id
     * resolves and the fetched conversation is in assistant mode. A failed conversation lookup
     * falls through to ordinary sending.
     */
    override suspend fun sendMessageWithAttachments(
        body: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        initialAgentMessages: List<String>?,
        assistantId: String?
    ): KusResult<KusChatMessage> {

        val conversationResult = conversationRepository.getConversation(conversationId)
        val isAssistant = assistantId ?: chatSettingRepository.getChatSettings().dataOrNull?.assistantId()

        val attachmentsList: List<KusUploadAttachment>? = if (attachments.isNullOrEmpty()) {
            null
        } else {
            chatMessagesRepository.uploadAttachments(attachments)
                .dataOrNull
        }

        return if (isAssistant != null && conversationResult.dataOrNull?.isInAssistantMode == true) {
            // On this path a null body becomes an empty string, and initialAgentMessages is not
            // sent.
            assistantRepository.postAssistantMessage(
                body ?: "", messageAction, conversationId, isAssistant, isFirstMessage, lastDeflectionData, attachmentsList
            )
        } else {
            // The message action is sent as its value, and initialAgentMessages are sent as
            // internal notes.
            chatMessagesRepository.sendMessageWithAttachment(
                body = body,
                messageAction = messageAction?.value,
                articleDeflection = lastDeflectionData,
                attachments = attachmentsList,
                conversationId = conversationId,
                internalNotes = initialAgentMessages
            )
        }
    }

    override suspend fun sendArticlesClicked(
        conversationId: String,
        articleDeflection: KusKbLastDeflectionData?,
    ): KusResult<Boolean> {
        // With no deflection data or no articles, this returns Success(false) without any call.
        // Otherwise a new deflection object carrying only the articles is sent.
        return articleDeflection?.articles?.let { articles ->
            assistantRepository.putAssistantKbDeflections(
                conversationId,
                KusKbLastDeflectionData(articles)
            )
        } ?: KusResult.Success(false)
    }

    override suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean> {
        // A disabled showTypingIndicatorWeb setting and missing settings both produce the same
        // error, so callers cannot tell the two apart.
        return chatSettingRepository.getChatSettings().dataOrNull?.let { settings ->
            if (settings.showTypingIndicatorWeb == true) {
                chatMessagesRepository.sendTypingStatus(conversationId, typingStatus)
            } else KusResult.Error(
                KusApplicationException(
                    "showTypingIndicatorWeb setting is disabled for this org"
                )
            )
        } ?: KusResult.Error(
            KusApplicationException(
                "showTypingIndicatorWeb setting is disabled for this org"
            )
        )
    }

    /**
     * Always reports success, because the subscribe call's outcome is not checked. The same holds
     * for unsubscribeFromTypingStatus.
     */
    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubService.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean> {
        pubnubService.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun getInitialMessages(assistantId: String?): KusResult<List<KusChatMessage>> {

        // The assistant id comes from the argument, then from the settings. If neither has one,
        // the method returns an error before any fetch.
        val assistantId = assistantId ?: chatSettingRepository.getChatSettings().dataOrNull?.assistantId() ?:
        return KusResult.Error(KusApplicationException("Assistant id not present"))

        val assistantResponse = assistantRepository.getAssistant(assistantId)
        assistantResponse.dataOrNull?.let { assistant ->
            val publicName = if (assistant.publicName.isNullOrBlank()) assistant.name else assistant.publicName
            val assistantUser = KusUser(
                name = publicName,
                avatarUrl = assistant.avatarUrl
            )
            // map is used only for its side effect. Each message object is changed in place so
            // that it shows the assistant as its sender.
            assistant.messages.map { message ->
                message.sentByUser = assistantUser
            }

            return KusResult.Success(assistant.messages)
        }

        return KusResult.Error(KusApplicationException("Error in getting assistant initial messages"))
    }

    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        val loginResult = userRepository.login(jwtToken)
        // The previous customer id is read before the token is updated, so the check below
        // compares against the customer from before login.
        val existingCustomerId = trackingTokenRepository.getCustomerId()
        if (loginResult is KusResult.Success) {
            if (loginResult.data.token != null) {
                trackingTokenRepository.updateTokenWithCustomer(loginResult.data)
            }
            // When the login returns both a token and a new customer id, updateTokenWithCustomer
            // runs twice. The merge listener fires only when the customer id differs from the
            // stored one.
            if (loginResult.data.customerId != null && loginResult.data.customerId != existingCustomerId) {
                trackingTokenRepository.updateTokenWithCustomer(loginResult.data)
                listenerManager.chatProviderCustomerMerged(loginResult.data.customerId)
            }
            // init is rerun after any successful login, and its result is ignored. The login
            // result is returned either way.
            this.init()
        }
        return loginResult
    }

    /**
     * Logs one deprecation notice for each of emails, phones and socials that is non-null. For
     * example, with only phones set, one line is logged naming phones. It then always passes the
     * attributes to the user repository.
     */
    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes) =
        describeAttributes.let { attributes ->
            if (
                attributes.emails != null ||
                attributes.phones != null ||
                attributes.socials != null
            ) {
                listOf(
                    attributes.emails to "emails",
                    attributes.phones to "phones",
                    attributes.socials to "socials",
                ).forEach { (property, name) ->
                    property?.also {
                        KusLog.kusLogInfo(
                            "Using deprecated field: $name, use shared$name instead"
                        )
                    }
                }
            }
            userRepository.describeCustomer(attributes)
        }

    /**
     * Only in-memory data is cleared. Settings, the current-user repository and registered
     * listeners are left as they are. The pubnub reset runs before the assistant repository is
     * cleared.
     */
    override fun logOut() {
        KusLog.kusLogDebug("Clearing all in memory data only")
        trackingTokenRepository.clear()
        conversationRepository.clear()
        chatMessagesRepository.clear()
        userRepository.clear()

        pubnubService.resetPubnub()
        assistantRepository.clear()
    }

    /**
     * Passes the channel names to pubnub and returns its map from channel name to last-read time
     * token.
     */
    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>{
        return pubnubService.getLastReadTimestamp(channelNames)
    }
}
