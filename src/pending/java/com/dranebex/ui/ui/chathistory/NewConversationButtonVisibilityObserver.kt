/*
 * Shows the new-conversation button when the Boolean is false and removes it when true, since the
 * flag means hidden.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class NewConversationButtonVisibilityObserver(
  private val binding: KusFragmentChatHistoryBinding
) : (Boolean) -> Unit {

  override fun invoke(hidden: Boolean) {
    if (hidden) {
      binding.btnNewConversation.remove()
    } else {
      binding.btnNewConversation.show()
    }
  }
}
