/*
 * Shows a chat event row in a RecyclerView whose text is always the new-messages string resource.
 * The adapter creates a holder through from and then calls bind, which ignores the event's
 * contents.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatEventBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.utils.helpers.KusFileUtil

internal class KusChatEventItemViewHolder
    private constructor(val binding: KusItemChatEventBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: KusUIChatMessage.KusChatEvent) {
            // The string comes from KusFileUtil.getContext() rather than itemView.context, and
            // nothing from data is used, so every event row shows the same text.
            binding.tvChatEndedMessage.text = KusFileUtil.getContext().getString(R.string.kus_new_messages)
        }

    companion object {
        fun from(parent: ViewGroup): KusChatEventItemViewHolder {
            val binding =
                KusItemChatEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return KusChatEventItemViewHolder(binding)
        }
    }
}
