/*
 * Renders HistoryUIData into the conversation RecyclerView, putting an offline banner row first
 * when asked, or removing the list when it has nothing to show.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.ui.customviews.KusOfflineBannerItem
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class ConversationListObserver(
  private val binding: KusFragmentChatHistoryBinding,
  private val adapter: KusAdapter
) : (HistoryUIData) -> Unit {
  override fun invoke(data: HistoryUIData) {
    // A null showOfflineBanner passes this check, so the list is shown, possibly empty, even when
    // there are no conversations.
    if (!data.conversations.isNullOrEmpty() || data.showOfflineBanner != false) {
      binding.rvConversation.show()
      val dataList = data.conversations?.toMutableList() ?: mutableListOf()
      if (data.showOfflineBanner == true) {
        dataList.add(0, KusOfflineBannerItem())
      }
      adapter.submitList(dataList)
    } else {
      binding.rvConversation.remove()
    }
  }
}
