/*
 * Renders a quick-reply message: optional follow-up text with the agent's avatar, then a set of
 * choices whose form depends on the message template type. bind first clears and hides everything,
 * then shows the text, then dispatches to one show method. The four chip-based methods fill a
 * ChipGroup with one chip per action or child, while the LIST form fills a nested RecyclerView.
 * Every choice reports back through the single QuickReplyClickListener passed to bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemQuickReplyBinding
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusQuickReplyItemViewHolder private constructor(
    val binding: KusItemQuickReplyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        // The reset has to come first: chips are added with addView, so without removeAllViews a
        // recycled holder would keep the previous message's chips and append new ones to them.
        binding.chipGroup.removeAllViews()
        binding.rvActions.adapter = null
        binding.chipGroup.hide()
        binding.agentAvatar.remove()
        binding.tvMessage.remove()
        binding.rvActions.hide()
        if (data.followupText.isNullOrEmpty().not()) {
            binding.tvMessage.text = data.followupText
            binding.tvMessage.show()

            // The avatar is shown only alongside follow-up text; when the text is null or empty,
            // the avatar stays removed even if a user is set.
            if (data.user != null) {
                binding.agentAvatar.show()
                binding.agentAvatar.setAvatarView(data.user!!.displayName, data.user!!.avatarUrl)
            }
        }
        // Template types not listed here fall to the empty branch, which leaves only the follow-up
        // text, if any, visible.
        when (data.type) {
            KusMessageTemplateType.QUICK_REPLY -> showQuickReply(data, clickListener)
            KusMessageTemplateType.MLL -> showMLLQuickReply(data, clickListener)
            KusMessageTemplateType.DEFLECTION -> showKbQuickReply(data, clickListener)
            KusMessageTemplateType.LIST -> showKobjectActionQuickReply(data, clickListener)
            KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK -> showAnswerFeedbackQuickReply(data, clickListener)
            else -> {}
        }
    }

    private fun showQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        // A null actions list leaves the chip group shown but empty.
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                clickListener.chipSelected(action)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKbQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                // Unlike plain quick replies, the whole message is passed along with the chosen
                // action.
                clickListener.kbChipSelected(action, data)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showMLLQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.children?.forEach { child ->
            val chip = Chip(itemView.context)
            chip.text = child.displayName
            chip.setOnClickListener {
                clickListener.mllChipSelected(child, data)
            }

            // Entries with children get a chevron as the close icon, and tapping that icon fires
            // the same callback as tapping the chip itself.
            if (child.children.isNullOrEmpty().not()) {
                chip.setCloseIconResource(R.drawable.ic_kus_chevron_right)
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    clickListener.mllChipSelected(child, data)
                }
            }

            binding.chipGroup.addView(chip)
        }
    }

    private fun showAnswerFeedbackQuickReply(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        binding.chipGroup.show()
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context)
            chip.text = action.displayText
            chip.setOnClickListener {
                // The whole message is passed along with the chosen feedback action.
                clickListener.answerFeedbackChipSelected(action, data)
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKobjectActionQuickReply(
        data: KusQuickReply,
        clickListener: QuickReplyClickListener
    ) {
        binding.rvActions.show()
        // The adapter is rebuilt on each bind; bind has already set the previous adapter to null
        // before this runs.
        val adapter = KusAdapter.createInstance(KusKObjectActionItemView(clickListener))
        binding.rvActions.adapter = adapter
        adapter.submitList(data.listActions)
    }

    companion object {
        fun from(parent: ViewGroup): KusQuickReplyItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemQuickReplyBinding.inflate(layoutInflater, parent, false)
            return KusQuickReplyItemViewHolder(binding)
        }
    }
}
