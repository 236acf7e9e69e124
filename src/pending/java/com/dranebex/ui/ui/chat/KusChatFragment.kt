/*
 * Shows one chat conversation: it reads optional navigation arguments, builds a KusChatViewModel
 * from service-locator dependencies, and then turns the view model's LiveData into recycler view
 * items, input-field state, app bar state and banners. User actions from the item views, toolbar
 * and buttons are passed to view model calls or to navigation actions. `_binding` is valid only
 * from onCreateView to onDestroyView, and `viewModel` is created in onCreateView, so everything
 * set up in onViewCreated can use both. Polling follows the resume/pause cycle. A nested-option
 * selection comes back through this destination's saved state handle and is handed to the view
 * model.
 */
package com.dranebex.ui.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusUIChatDeletedEvent
import com.dranebex.ui.model.KusUIChatEndedEvent
import com.dranebex.ui.model.KusUIChatMergedEvent
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.isAgentTyping
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.ui.chat.itemview.KbArticleClickListener
import com.dranebex.ui.ui.chat.itemview.KusChatDeletedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEndedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEventItemView
import com.dranebex.ui.ui.chat.itemview.KusChatMergedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemView
import com.dranebex.ui.ui.chat.itemview.KusKbArticleChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusOpenMergedConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOpenNewConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemView
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusTypingIndicatorItemView
import com.dranebex.ui.ui.customviews.KusBlankItem
import com.dranebex.ui.ui.customviews.KusBlankItemView
import com.dranebex.ui.utils.extensions.applyEdgeToEdge
import com.dranebex.ui.utils.extensions.canScrollDown
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showRetrySnackBar
import com.dranebex.ui.utils.extensions.showSnackbar
import com.dranebex.ui.utils.extensions.showToast

internal class KusChatFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Only the delayed swipe-refresh callback
     * and onViewCreated's edge-to-edge call read it directly, so they tolerate null.
     */
    private var _binding: KusFragmentChatBinding? = null
    /**
     * Assigned in setupRecyclerView. The chatUiData observer and both scroll actions read it, so
     * setupRecyclerView must run before setupObservers.
     */
    private lateinit var adapter: KusAdapter
    /**
     * Stays null when the fragment has no navigation arguments. Every value read from it is then
     * null and the view model starts without a conversation id.
     */
    private var safeArgs: KusChatFragmentArgs? = null
    private lateinit var viewModel: KusChatViewModel
    private lateinit var viewModelFactory: KusChatViewModelFactory

    /**
     * Throws a NullPointerException outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    private val chatMsgKbArticleClickListener = object : KbArticleClickListener {
        override fun kbArticleClicked(data: KusKbArticle) {
            viewModel.visitKbArticle(data)
            // The visit is recorded before this check, so an article with no id is still reported
            // to the view model but opens no screen.
            val articleId = data.articleId ?: return
            val articleDirection = KusChatFragmentDirections.showKbArticle(
                articleId,
                data.knowledgeBaseId,
                data.articleUrl,
                data.articleEmbeddedUrl,
            )
            findNavController().navigate(articleDirection)
        }
    }

    private val openMergedConversationClickListener =
        object : KusOpenMergedConversationClickListener {
            override fun openMergedConversation(conversationId: String) {
            }
        }
    private val openNewConversationClickListener =
        object : KusOpenNewConversationClickListener {
            override fun openNewConversation() {
                openConversation()
            }
        }

    private val chatMessageItemClickListener = object : ChatMessageItemListener {
        override fun onImageClicked(imageUrl: String?) {
            // The cast is unchecked. The handler returns without navigating when there is no
            // conversation value or it holds no data id.
            val result =
                viewModel.conversation.value as? KusResult<KusConversation> ?: return
            val conversationId = result.dataOrNull?.id ?: return
            try {
                // A null image URL is passed on as an empty string. Navigation errors are logged
                // and not rethrown.
                val action =
                    KusChatFragmentDirections.actionShowLargeImageviewer(conversationId, imageUrl.orEmpty())
                findNavController().navigate(action)
            } catch (e: Exception) {
                KusLog.kusLogInfo("Error while navigating to large image viewer", e)
            }
        }

        override fun onAttachmentClicked(chatMessage: KusUIChatMessage) {
            val kusChatAttachment = chatMessage.attachment
            val kusChatAttachmentLink = kusChatAttachment?.link
            // check if the kusattachment exists and if so if it has a link
            if (kusChatAttachmentLink != null && kusChatAttachment != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(kusChatAttachment.link), kusChatAttachment.contentType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                var chooserIntent: Intent = Intent.createChooser(
                    intent,
                    getString(R.string.kus_open_with)
                )
                // The chooser's flags are replaced with FLAG_ACTIVITY_NEW_TASK. The
                // read-permission flag stays on the wrapped view intent.
                chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val packageManager = requireContext().packageManager
                // Queries handlers for the typed view intent, not for the chooser. An empty result
                // means no installed activity matches that link and content type.
                val infoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // If no app handles the typed view intent and the link is https, the chooser is
                // replaced by a plain ACTION_VIEW of the link, so a browser can open it. This
                // replacement does not carry FLAG_ACTIVITY_NEW_TASK. A non-https link with no
                // handler still starts the chooser.
                if (infoList.isEmpty() && kusChatAttachmentLink.startsWith("https")) {
                    chooserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(kusChatAttachment.link))
                    chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(chooserIntent)
            }
        }

        override fun onRetryClicked(tempChatMessage: KusUIChatMessage.SelfChatMessage) {
            viewModel.retryMessage(tempChatMessage)
        }

        override fun onTextLongClicked(text: String?) {
            // The text is used as both the clip label and the clip content. A snackbar confirms
            // the copy.
            val clipboard =
                ContextCompat.getSystemService(binding.root.context, ClipboardManager::class.java)!!
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
            binding.root.showSnackbar(getString(R.string.kus_text_copied))
        }
    }

    private val satisfactionRatingItemListener = object : SatisfactionRatingItemListener {
        override fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction) {
            viewModel.submitSatisfactionRating(rating, satisfaction)
        }

        override fun changeFeedbackClicked(satisfaction: KusUIChatSatisfaction, isLocked: Boolean) {
            openSatisfactionFeedback(satisfaction, isLocked)
        }
    }

    private val quickReplyClickListener = object : QuickReplyClickListener {
        override fun chipSelected(action: KusMessageAction) {
            viewModel.sendQuickReply(action)
        }

        override fun kbChipSelected(action: KusMessageAction, data: KusQuickReply) {
            viewModel.kbDeflectFollowupClicked(action)
        }

        // An option that has children opens a bottom sheet for the next level. A leaf option is
        // sent to the view model directly as a selection of its id and display name.
        override fun mllChipSelected(action: KusMLLChild, data: KusQuickReply) {
            if (!action.children.isNullOrEmpty()) {
                findNavController().navigate(KusChatFragmentDirections.showMLLBottomSheet(action))
            } else {
                viewModel.mllOptionSelected(
                    KusMllSelection(
                        selectedOption = action.id,
                        selectedOptionText = action.displayName,
                    )
                )
            }
        }

        override fun answerFeedbackChipSelected(action: KusMessageAction, data: KusQuickReply) {
            viewModel.answerFeedbackClicked(action)
        }

        override fun kObjectActionSelected(action: KusKObjectAction) {
            viewModel.kObjectSelected(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading navArgs throws IllegalStateException when the fragment was started without
        // arguments. Catching it lets the chat open with no conversation id, assistant, title or
        // default message.
        safeArgs = try {
            navArgs<KusChatFragmentArgs>().value
        } catch (e: IllegalStateException) {
            null
        }

        val conversationId = safeArgs?.conversationId
        val describeAttributes = safeArgs?.describeAttributes
        // A blank assistant id is treated like a missing one. For example, "" or "   " both become
        // null before reaching the factory.
        val assistantId = safeArgs?.assistantId.takeUnless { it.isNullOrBlank() }
        val overrideDefaultMessage = safeArgs?.defaultMessage
        val title = safeArgs?.conversationTitle
        // The fragment itself is passed as the lifecycle, so the view model can tie work to this
        // fragment's lifecycle and not only to the view's.
        viewModelFactory = KusChatViewModelFactory(
            conversationId = conversationId,
            assistantId = assistantId,
            title = title,
            overrideDefaultMessage = overrideDefaultMessage,
            describeAttributes = describeAttributes,
            chatProvider = KusUiServiceLocator.chatProvider(),
            chatPoller = KusUiServiceLocator.chatPoller(),
            pollingConfigProvider = KusUiServiceLocator.pollingConfigProvider(),
            chatMessageRepository = KusUiServiceLocator.provideChatMessageRepository(),
            kbRepository = KusUiServiceLocator.provideKbRepository(),
            networkLiveData = KusUiServiceLocator.provideNetworkLiveData(requireContext()),
            lifecycle = this,
        )

        // The factory is only used when no KusChatViewModel exists yet for this fragment. After a
        // configuration change the existing instance comes back and the new arguments are ignored.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[KusChatViewModel::class.java]
        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAppbar, the input view and setupObservers all read viewModel, which onCreateView
        // has already set. The recycler view is set up before the observers because the chatUiData
        // observer submits to the adapter.
        setupAppbar()
        binding.inputView.initView(viewModel, viewLifecycleOwner)
        setupRecyclerView()
        setupSwipeToRefresh()
        setupObservers()

        binding.btnNewConversation.setOnClickListener {
            // Runs the fragment's onDestroy, and through it viewModel.onDestroy, before navigating
            // to a fresh conversation.
            onDestroy()
            openConversation()
        }
        binding.scrollButton.setOnClickListener {
            // Targets the adapter's item count, which is the end of the list.
            binding.rvChat.smoothScrollToPosition(adapter.itemCount)
        }

        setupMllObserver()
        _binding?.root?.applyEdgeToEdge(R.color.kusColorHeader)
    }

    private fun setupObservers() {
        // Rebuilds the whole list on each emission, in this order: an optional leading blank,
        // server messages, local messages, the ended event with its satisfaction item, the quick
        // reply, the typing indicator, the merged event, the deleted event, and a trailing blank.
        // For example, 2 server messages, 1 local message and an ended chat with a satisfaction
        // item give 7 items: blank, m1, m2, local, ended, satisfaction, blank.
        viewModel.chatUiData.observe(viewLifecycleOwner) { chatData ->
            val list = mutableListOf<Any>()
            // The leading blank depends only on server messages. A list that holds only local
            // messages therefore gets a trailing blank but no leading one.
            if (!chatData.chatMessages.isNullOrEmpty()) {
                list.add(KusBlankItem())
            }
            chatData.chatMessages?.let { list.addAll(it) }
            chatData.localMessages?.let { list.addAll(it) }

            if (chatData.isChatEnded == true) {
                list.add(KusUIChatEndedEvent())
                chatData.satisfaction?.let { list.add(it) }
            }
            // When there is no quick reply, input is re-enabled. The merged and deleted checks run
            // afterwards, so they can still disable input that was enabled here.
            chatData.quickReply?.let {
                list.add(it)
                if (chatData.isInputLockedForQuickReply()) {
                    binding.inputView.disableInputView()
                } else {
                    binding.inputView.enableInputView()
                }
            } ?: binding.inputView.enableInputView()
            if (chatData.typingIndicator?.isAgentTyping() == true) {
                list.add(chatData.typingIndicator)
            }

            chatData.conversationMergeId?.let {
                list.add(KusUIChatMergedEvent(it))
                binding.inputView.disableInputView()
            }

            if (chatData.conversationDeleted == true) {
                list.add(KusUIChatDeletedEvent())
                binding.inputView.disableInputView()
            }

            // An empty list gets no padding blanks at all.
            if (list.isNotEmpty()) {
                list.add(KusBlankItem())
            }

            adapter.submitList(list)
            // Messages are only marked read while the fragment is visible. onPause also marks them
            // read.
            if (isVisible) {
                viewModel.markRead()
            }
        }
        viewModel.showScrollButton.observe(viewLifecycleOwner) {
            if (it.shouldShowButton) {
                // The text variant adds end padding so the label does not touch the button edge.
                // The icon-only variant clears the text and all padding.
                if (it.shouldShowNewMessageText) {
                    binding.scrollButton.text = getString(R.string.kus_new_messages)
                    binding.scrollButton.setPadding(
                        0,
                        0,
                        resources.getDimensionPixelSize(R.dimen.kus_padding_small),
                        0
                    )
                } else {
                    binding.scrollButton.text = null
                    binding.scrollButton.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
                binding.scrollButton.show()
            } else if (!it.shouldShowButton) {
                binding.scrollButton.remove()
            }
        }
        viewModel.scrollToBottomEvent.observe(
            viewLifecycleOwner,
            KusEventObserver {
                // Scrolls only while the scroll button is showing, which the scroll listener
                // reports as the list still being able to scroll down.
                if (it && binding.scrollButton.visibility == View.VISIBLE) {
                    binding.rvChat.smoothScrollToPosition(adapter.itemCount + 1)
                }
            }
        )
        viewModel.chatEndedEvent.observe(
            viewLifecycleOwner,
            KusEventObserver {
                if (it) {
                    binding.inputView.remove()
                } else if (!it) {
                    binding.inputView.show()
                }
            }
        )

        viewModel.conversationDeletedEvent.observe(
            viewLifecycleOwner,
            KusEventObserver {
                if (it) {
                    binding.inputView.remove()
                } else if (!it) {
                    binding.inputView.show()
                }
            }
        )

        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.newConversationBtnLayout.remove()
            } else {
                binding.newConversationBtnLayout.show()
            }
        }

        // The permission code doubles as the request code. onRequestPermissionsResult forwards the
        // result to the input view, which started the request.
        viewModel.requestPermissionEvent.observe(
            viewLifecycleOwner,
            KusEventObserver {
                requestPermissions(arrayOf(it.manifestString), it.permissionCode)
            }
        )

        viewModel.startIntentEvent.observe(
            viewLifecycleOwner,
            KusEventObserver {
                // The event's permission code is used as the request code. onActivityResult passes
                // the result back to the input view.
                startActivityForResult(it.intent, it.permissionCode)
            }
        )

        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) {
                binding.dranebexWatermark.show()
            } else {
                binding.dranebexWatermark.remove()
            }
        }

        viewModel.showSatisfactionFeedback.observe(
            viewLifecycleOwner,
            KusEventObserver {
                openSatisfactionFeedback(it, isLocked = false)
            }
        )

        viewModel.showSatisfactionConfirmation.observe(
            viewLifecycleOwner,
            KusEventObserver {
                showSatisfactionSubmittedConfirmation()
            }
        )

        viewModel.showOfflineErrorToast.observe(
            viewLifecycleOwner,
            KusEventObserver { resId ->
                context?.let {
                    val messageText = resources.getString(resId)
                    it.showToast(messageText)
                }
            }
        )

        viewModel.offHoursImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            if (!imageUrl.isNullOrBlank()) {
                Glide.with(binding.root)
                    .load(imageUrl)
                    .into(binding.offlineImage)
            }
        }

        viewModel.networkConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
        }

        viewModel.tryReconnect.observe(
            viewLifecycleOwner,
            KusEventObserver {
                // Calls retryFetchConversation without an id, unlike RetryListener, which passes
                // the id from the arguments.
                if (it) viewModel.retryFetchConversation()
            }
        )

        viewModel.errorFetchingMessagesEvent.observe(
            viewLifecycleOwner,
            KusEventObserver { error ->
                when (error) {
                    KusUIChatMessageError.OTHER_ERROR -> {
                        val errorMessage =
                            resources.getString(R.string.kus_error_loading_chat_messages)
                        binding.root.showRetrySnackBar(
                            errorMessage,
                            RetryListener(viewModel, safeArgs?.conversationId)
                        )
                    }

                    KusUIChatMessageError.AUTH_ERROR -> {
                        val errorMessage =
                            resources.getString(R.string.kus_error_loading_chat_messages) + " (403)"
                        binding.root.showSnackbar(errorMessage)
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        )
    }

    /**
     * Wires the toolbar, header labels and the minimize and end-chat buttons to view model state.
     */
    private fun setupAppbar() {
        binding.kusChatAppBarLayout.background = null

        val chatAppBarBinding = binding.chatAppBar
        viewModel.hideChatHistory.observe(viewLifecycleOwner) { hideChatHistory ->
            if (hideChatHistory) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            requireActivity().finish()
                        }
                    }
                )
            } else {
                val navController = findNavController()
                val appBarConfiguration =
                    AppBarConfiguration.Builder(navController.graph)
                        .setOpenableLayout(null)
                        .setFallbackOnNavigateUpListener { false }
                        .build()
                chatAppBarBinding.chatToolbar.setupWithNavController(
                    navController,
                    appBarConfiguration
                )
            }
        }

        viewModel.endChatButtonEnabled.observe(viewLifecycleOwner) {
            chatAppBarBinding.endChat.isEnabled = it
        }
        viewModel.avatarView.observe(viewLifecycleOwner) {
            chatAppBarBinding.avatarView.setData(it)
        }
        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            // Every availability other than KUS_ONLINE counts as offline. That state shows the
            // off-hours image and relabels the new-conversation button as leave-a-message.
            if (it != KusChatAvailability.KUS_ONLINE) {
                binding.offlineImage.show()
                binding.btnNewConversation.text =
                    getString(R.string.kus_leave_a_message)
            } else {
                binding.offlineImage.remove()
                binding.btnNewConversation.text =
                    getString(R.string.kus_new_conversation)
            }
        }
        viewModel.waitingText.observe(viewLifecycleOwner) {
            chatAppBarBinding.waitingLabel.text = it
        }
        viewModel.shouldHideWaitingLabel.observe(viewLifecycleOwner) {
            if (it) {
                chatAppBarBinding.waitingLabel.remove()
            } else {
                chatAppBarBinding.waitingLabel.show()
            }
        }
        chatAppBarBinding.chatMin.setOnClickListener {
            // Minimizing finishes the host activity outright.
            requireActivity().finish()
            binding.root.hideKeyboard()
        }
        chatAppBarBinding.endChat.setOnClickListener {
            val conversationResult = viewModel.conversation.value
            // The end-chat sheet needs a loaded conversation id. In any state other than Success,
            // the tap does nothing.
            when (conversationResult) {
                is KusResult.Success -> {
                    try {
                        val action =
                            KusChatFragmentDirections.showEndChatBottomSheet(conversationResult.data.id)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to end chat bottom sheet", e)
                    }
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Registers one item view per list item type that setupObservers can submit. It assigns the
     * adapter field and also returns it.
     */
    private fun setupRecyclerView(): KusAdapter {
        adapter = KusAdapter.createInstance(
            KusSelfChatMessageItemView(chatMessageItemClickListener),
            KusOtherChatMessageItemView(chatMessageItemClickListener, viewLifecycleOwner),
            KusChatEventItemView(),
            KusChatEndedItemView(),
            KusChatDeletedItemView(openNewConversationClickListener),
            KusChatMergedItemView(openMergedConversationClickListener),
            KusTypingIndicatorItemView(),
            KusBlankItemView(),
            KusChatSatisfactionItemView(satisfactionRatingItemListener),
            KusQuickReplyItemView(quickReplyClickListener),
            KusKbArticleChatMessageItemView(chatMsgKbArticleClickListener),
        )

        binding.rvChat.adapter = adapter
        // With no item animator, the full-list resubmissions from chatUiData do not animate each
        // change.
        binding.rvChat.itemAnimator = null
        binding.rvChat.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // On every scroll-state change, reports whether the list can still scroll down.
                // The view model uses this to decide whether to show the scroll button.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val canScrollDown = recyclerView.canScrollDown()
                    viewModel.toggleScrollButton(canScrollDown)
                }
            }
        )
        return adapter
    }

    private fun setupSwipeToRefresh() {
        viewModel.isFetchingMessages.observe(viewLifecycleOwner) {
            // The spinner is stopped only after a fetch finishes while a pull-to-refresh is still
            // showing, and only after a one-second delay. The _binding check covers a view
            // destroyed during that delay.
            if (it == false && binding.chatSwiperefresh.isRefreshing) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (_binding != null) {
                            KusLog.kusLogInfo("Fetched messages, canceling swipe to refresh animation...")
                            binding.chatSwiperefresh.isRefreshing = false
                        }
                    },
                    1000
                )
            }
        }

        binding.chatSwiperefresh.setOnRefreshListener {
            KusLog.kusLogInfo("Swipe to refresh triggered, fetching messages...")
            // A pull always fetches with the loader shown. isFetchingMessages turning false later
            // stops the spinner.
            viewModel.fetchChatMessages(showLoader = true)
        }
    }

    /**
     * A nested, not inner, class: it holds only the view model and conversation id, not the
     * fragment.
     */
    class RetryListener(
        val viewModel: KusChatViewModel,
        val conversationId: String?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.retryFetchConversation(conversationId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onCreateView assigned viewModel.
        if (::viewModel.isInitialized) viewModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers the poller and each pause unregisters it, so polling runs only
        // while the fragment is resumed.
        viewModel.registerPoller()
    }

    override fun onPause() {
        super.onPause()
        // Messages are marked read and polling timers cancelled before the poller is unregistered.
        viewModel.markRead(cancelPollingAndTimers = true)
        viewModel.unregisterPoller()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden while the root view is still reachable, before the binding is
        // cleared.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.inputView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the follow-up sheet only when the satisfaction item has a follow-up question.
     * Otherwise it logs at debug level. Rating-item taps pass their own lock state, while the view
     * model's feedback event always passes false.
     */
    fun openSatisfactionFeedback(
        satisfaction: KusUIChatSatisfaction,
        isLocked: Boolean,
    ) {
        try {
            if (satisfaction.hasFollowupQuestion) {
                val action =
                    KusChatFragmentDirections.showCsatResponseBottomSheet(
                        satisfaction.originalCsat,
                        isLocked,
                    )
                findNavController().navigate(action)
            } else {
                KusLog.kusLogDebug("Error opening satisfaction feedback, question cannot be null")
            }
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to satisfaction response bottom sheet", e)
        }
    }

    private fun showSatisfactionSubmittedConfirmation() {
        try {
            val action =
                KusChatFragmentDirections.showCsatconfirmation()
            findNavController().navigate(action)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to satisfaction confirmation bottom sheet", e)
        }
    }

    /**
     * Delivers a nested-option selection stored under "mllSelection" in this chat destination's
     * saved state. Each time that back stack entry resumes, a stored value is passed to
     * mllOptionSelected and then removed, so it is handled once.
     */
    private fun setupMllObserver() {
        val navController = findNavController()
        // getBackStackEntry throws when the destination is not on the back stack. The entry is
        // then null and no observer is attached.
        val previousBackStackEntry = try {
            navController.getBackStackEntry(R.id.kus_chat_screen_dest)
        } catch (e: Exception) {
            null
        }

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (previousBackStackEntry != null &&
                    previousBackStackEntry.savedStateHandle?.contains("mllSelection") == true
                ) {
                    val selection =
                        previousBackStackEntry.savedStateHandle.get<KusMllSelection>("mllSelection")

                    selection?.let {
                        viewModel.mllOptionSelected(it)
                    }
                    // Removed even when the value read was null, so the key cannot trigger again
                    // on the next resume.
                    previousBackStackEntry.savedStateHandle.remove<KusMllSelection>("mllSelection")
                }
            }
        }
        previousBackStackEntry?.lifecycle?.addObserver(observer)
        // The back stack entry can outlive this view, so the observer is detached when the view
        // lifecycle is destroyed, and each new view adds a fresh one.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    previousBackStackEntry?.lifecycle?.removeObserver(observer)
                }
            }
        )
    }

    private fun openConversation() {
        try {
            // All four arguments are null, so the new chat screen starts without a conversation
            // id, assistant, title or default message.
            val action = KusChatFragmentDirections.actionOpenNewConversation(null, null, null, null)
            findNavController().navigate(action)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to new conversation", e)
        }
    }
}
