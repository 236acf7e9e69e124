/*
 * Toggles the no-network view, showing it while the Boolean is true and removing it when false,
 * with no other state consulted.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class NoNetworkObserver(
  private val binding: KusFragmentChatHistoryBinding
) : (Boolean) -> Unit {
  override fun invoke(showing: Boolean) {
    if (showing) {
      binding.noNetworkView.root.show()
    } else {
      binding.noNetworkView.root.remove()
    }
  }
}
