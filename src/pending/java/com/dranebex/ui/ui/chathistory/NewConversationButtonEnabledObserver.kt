/*
 * Mirrors a Boolean onto the new-conversation button, enabling it at full opacity or disabling it
 * at half.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding

internal class NewConversationButtonEnabledObserver(
  private val binding: KusFragmentChatHistoryBinding
) : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    binding.btnNewConversation.isEnabled = enabled
    binding.btnNewConversation.alpha = if (enabled) 1F else 0.5F
  }
}
