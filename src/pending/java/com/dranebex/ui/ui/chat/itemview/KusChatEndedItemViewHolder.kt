/*
 * Shows a chat-ended row in a RecyclerView. The adapter calls from to inflate the layout into a
 * holder and then calls bind, which leaves the inflated layout unchanged.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemChatEndedBinding
import com.dranebex.ui.model.KusUIChatEndedEvent

internal class KusChatEndedItemViewHolder
private constructor(val binding: KusItemChatEndedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatEndedEvent) {
        // Nothing is bound from the event; the layout is static.
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun from(parent: ViewGroup): KusChatEndedItemViewHolder {
            val binding =
                KusItemChatEndedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusChatEndedItemViewHolder(binding)
        }
    }
}
