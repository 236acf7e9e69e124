/*
 * Lazily builds the UI layer's repositories, network monitor, chat listener and chat poller,
 * caching each in a field so later calls get the same instance. Each provide method reads its
 * field without locking, and only when it is null locks on this object, checks again and calls a
 * create method that builds and stores the instance. Creation follows a dependency order: the chat
 * listener needs both repositories, the message repository needs the conversation repository, and
 * the chat, knowledge base and polling providers are fetched from DranebexCore each time they are
 * requested.
 */
package com.dranebex.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresApi
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.poller.KusChatPollerImpl
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.repository.KusUiKbRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusNetworkMonitorImpl

/**
 * Each dependency is built once and then cached. All creation locks on this object, so a nested
 * provide call made during creation reenters the same monitor instead of blocking.
 */
internal object KusUiServiceLocator {
    @Volatile
    private var chatMessageRepository: KusUiChatMessageRepository? = null

    @Volatile
    private var conversationRepository: KusUiConversationRepository? = null

    @Volatile
    private var kbRepository: KusUiKbRepository? = null

    @Volatile
    private var chatPoller: KusChatPoller? = null

    @Volatile
    private var networkMonitor: KusNetworkMonitor? = null

    @Volatile
    private var chatListener: KusChatListener? = null

    @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    internal fun provideChatListener(context: Context): KusChatListener =
        chatListener ?: synchronized(this) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building a second listener after another thread has stored one. The context is used
            // only on this first creation; later calls return the cached listener, whatever
            // context they pass.
            chatListener ?: createChatListener(context)
        }

    @SuppressLint("MissingPermission")
    @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private fun createChatListener(context: Context): KusChatListener {
        // The conversation repository is built before the message repository, which needs it. Both
        // calls reenter the lock already held.
        val chatListener =
            KusChatListenerImpl(
                provideConversationRepository(),
                provideChatMessageRepository(),
                chatProvider(),
                context,
            )

        // Writing the field before returning is what lets the next provide call skip creation.
        this.chatListener = chatListener

        return chatListener
    }

    internal fun provideConversationRepository(): KusUiConversationRepository =
        conversationRepository ?: synchronized(this) {
            conversationRepository ?: createConversationRepository()
        }

    private fun createConversationRepository(): KusUiConversationRepository {
        // chatProvider() is not cached, so this repository gets whatever provider DranebexCore
        // returns at the moment of creation.
        val conversationRepository = KusUiConversationRepositoryImpl(chatProvider())
        this.conversationRepository = conversationRepository
        return conversationRepository
    }

    internal fun provideChatMessageRepository(): KusUiChatMessageRepository =
        chatMessageRepository ?: synchronized(this) {
            // Example: with both fields null, this call takes the lock, and the create method
            // calls provideConversationRepository, which reenters, builds and stores that
            // repository. The message repository is built next. A second call returns the field
            // without locking.
            chatMessageRepository ?: createChatMessageRepository()
        }

    private fun createChatMessageRepository(): KusUiChatMessageRepository {
        // Shares the cached conversation repository rather than making a second one.
        val kusChatMessageRepository =
            KusUiChatMessageRepositoryImpl(
                chatProvider(),
                provideConversationRepository(),
            )
        this.chatMessageRepository = kusChatMessageRepository
        return kusChatMessageRepository
    }

    internal fun provideKbRepository(): KusUiKbRepository =
        kbRepository ?: synchronized(this) {
            // The knowledge base repository is built with no arguments, so nothing else needs to
            // exist first.
            kbRepository ?: createKbRepository()
        }

    private fun createKbRepository(): KusUiKbRepository {
        val kusKbRepository = KusUiKbRepositoryImpl()
        this.kbRepository = kusKbRepository
        return kusKbRepository
    }

    internal fun provideNetworkLiveData(application: Context): KusNetworkMonitor =
        networkMonitor ?: synchronized(this) {
            // Only the first caller's context reaches KusNetworkMonitorImpl; later calls get that
            // same monitor even if they pass another context.
            networkMonitor ?: createNetworkLiveData(application)
        }

    private fun createNetworkLiveData(context: Context): KusNetworkMonitor {
        val networkLiveData = KusNetworkMonitorImpl(context)
        networkMonitor = networkLiveData
        return networkLiveData
    }

    /**
     * Stores KusChatPollerImpl on first use and returns the stored value afterwards.
     */
    private fun provideChatPoller(): KusChatPoller = chatPoller ?: KusChatPollerImpl.also { chatPoller = it }

    /**
     * Not cached here; each call fetches the provider again from DranebexCore.getInstance().
     */
    internal fun chatProvider(): KusChatProvider = DranebexCore.getInstance().kusChatProvider()

    /**
     * Like chatProvider, this is fetched from DranebexCore on every call and never stored here.
     */
    internal fun kbProvider(): KusKbProvider = DranebexCore.getInstance().kusKbProvider()

    internal fun pollingConfigProvider(): KusPollerConfigProvider = DranebexCore.getInstance().kusPollingConfigProvider()

    /**
     * Delegates to provideChatPoller, which caches without taking the lock that the other provide
     * methods use.
     */
    internal fun chatPoller(): KusChatPoller = provideChatPoller()
}
