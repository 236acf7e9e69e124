/*
 * Binds a chat message that carries knowledge-base articles: the message text, an optional
 * timestamp with an AI-generated label, an optional agent avatar and a nested list of article
 * rows. Holders come only from from, which inflates the layout. bind then runs each time the
 * recycled holder shows another message, and it hands its click listener down to every article
 * row.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemKbArticleChatMessageBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusKbArticleChatMessageItemViewHolder private constructor(
    val binding: KusItemKbArticleChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.KbArticleListChatMessage, clickListener: KbArticleClickListener) {
        binding.tvMessage.setText(data.message)
        // Without a creation time, both the timestamp and the AI label are removed, so the label
        // appears only next to a timestamp. Each branch in bind sets every view's visibility,
        // because a recycled holder keeps the state left by its previous message.
        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
            binding.textAiGenerated.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text = data.createdAt!!.asMessageTimestampText(itemView.context)
            if (data.isAiResponse) {
                binding.textAiGenerated.show()
            } else {
                binding.textAiGenerated.remove()
            }
        }

        // Copied to a local so the null check smart-casts it for the avatar call.
        val user = data.user
        if (user != null) {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(user.displayName, user.avatarUrl)
        } else {
            binding.agentAvatar.remove()
        }

        if (data.articles.isNullOrEmpty().not()) {
            binding.rvArticles.show()
            // A fresh adapter is built on every bind, so the nested rows use the click listener
            // passed to this call.
            val adapter = KusAdapter.createInstance(KusKbArticleListItemView(clickListener))
            binding.rvArticles.adapter = adapter
            adapter.submitList(data.articles)
        } else {
            binding.rvArticles.remove()
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleChatMessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbArticleChatMessageBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleChatMessageItemViewHolder(binding)
        }
    }
}
