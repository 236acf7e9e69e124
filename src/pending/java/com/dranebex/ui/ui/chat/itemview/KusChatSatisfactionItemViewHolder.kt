/*
 * Renders a satisfaction survey item in a chat list. bind fills the introduction, prompt and scale
 * labels, then decides whether the rating icons are clickable and whether a feedback button shows.
 * A lock state, worked out from lockedAt against the current time, drives both the button label
 * and whether the rating icons get listeners. setRatingsView hides icons to fit the scale's option
 * count and gets each icon's image from getRatingDrawable, which builds a resource name from the
 * scale type, the icon's position and whether that position is the chosen rating. Clicks go to the
 * SatisfactionRatingItemListener passed to bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.chat.KusSatisfactionScaleType
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatSatisfactionFormBinding
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil

import java.util.Date

internal class KusChatSatisfactionItemViewHolder
private constructor(val binding: KusItemChatSatisfactionFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatSatisfaction, clickListener: SatisfactionRatingItemListener) {
        binding.tvIntroduction.text = data.introduction
        binding.tvRatingPrompt.text = data.ratingPrompt
        binding.tvHighLabel.text = data.scale?.labelHigh
        binding.tvLowLabel.text = data.scale?.labelLow

        // The form is locked only when lockedAt is positive and already in the past. A null, zero
        // or future value leaves it editable; for example, lockedAt 1000 with now 5000 gives true.
        val isLockedAt =
            data.lockedAt?.let { lockedAtMs ->
                lockedAtMs > 0 && lockedAtMs < Date().time
            }
                ?: false

        // The feedback button appears only when a follow-up question exists and a rating above
        // zero was given, with a null rating counted as 0. Its label reads "view" when locked and
        // "change" otherwise, and the click passes the lock state on to the listener.
        if (data.hasFollowupQuestion && (data.rating ?: 0) > 0) {
            val feedback =
                if (isLockedAt) {
                    KusFileUtil.getContext().getString(R.string.kus_view_feedback)
                } else {
                    KusFileUtil.getContext().getString(R.string.kus_change_feedback)
                }
            binding.btnChangeFeedback.text = feedback
            binding.divider.show()
            binding.btnChangeFeedback.show()
            binding.btnChangeFeedback.setOnClickListener { clickListener.changeFeedbackClicked(data, isLockedAt) }
        } else {
            binding.btnChangeFeedback.remove()
            binding.divider.remove()
        }

        setRatingsView(data)
        // When locked, the listeners are cleared explicitly because a recycled holder can still
        // carry listeners set by an earlier bind.
        if (!isLockedAt) {
            setRatingsClickListener(clickListener, data)
        } else {
            binding.ratingLayout.ivRating1.setOnClickListener(null)
            binding.ratingLayout.ivRating2.setOnClickListener(null)
            binding.ratingLayout.ivRating3.setOnClickListener(null)
            binding.ratingLayout.ivRating4.setOnClickListener(null)
            binding.ratingLayout.ivRating5.setOnClickListener(null)
        }

        if (data.user == null) {
            binding.agentAvatar.hide()
        } else {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(data.user!!.displayName, data.user!!.avatarUrl)
        }

        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text =
                data.createdAt!!.asMessageTimestampText(itemView.context)
        }
    }

    private fun setRatingsView(data: KusUIChatSatisfaction) {
        // A missing scale falls back to five options. Icons 1 and 5 are never hidden here; icon 3
        // shows when options exceed 2, and icons 2 and 4 when options exceed 4. So 2 options show
        // icons 1 and 5, and 3 options show icons 1, 3 and 5.
        val options = data.scale?.options ?: 5

        binding.ratingLayout.ivRating3.visibility = if (options > 2) View.VISIBLE else View.GONE

        binding.ratingLayout.ivRating2.visibility = if (options > 4) View.VISIBLE else View.GONE
        binding.ratingLayout.ivRating4.visibility = if (options > 4) View.VISIBLE else View.GONE

        val ratingType = data.scale?.type ?: KusSatisfactionScaleType.EMOJI
        // A null rating becomes 0, which matches no position, so every icon is drawn in grey.
        val selectedValue = data.rating ?: 0

        binding.ratingLayout.ivRating1.setImageDrawable(
            getRatingDrawable(
                ratingType,
                1,
                selectedValue
            )
        )
        binding.ratingLayout.ivRating2.setImageDrawable(
            getRatingDrawable(
                ratingType,
                2,
                selectedValue
            )
        )
        binding.ratingLayout.ivRating3.setImageDrawable(
            getRatingDrawable(
                ratingType,
                3,
                selectedValue
            )
        )
        binding.ratingLayout.ivRating4.setImageDrawable(
            getRatingDrawable(
                ratingType,
                4,
                selectedValue
            )
        )
        binding.ratingLayout.ivRating5.setImageDrawable(
            getRatingDrawable(
                ratingType,
                5,
                selectedValue
            )
        )
    }

    private fun setRatingsClickListener(
        clickListener: SatisfactionRatingItemListener,
        data: KusUIChatSatisfaction
    ) {
        binding.ratingLayout.ivRating1.setOnClickListener { clickListener.onRatingClicked(1, data) }
        binding.ratingLayout.ivRating2.setOnClickListener { clickListener.onRatingClicked(2, data) }
        binding.ratingLayout.ivRating3.setOnClickListener { clickListener.onRatingClicked(3, data) }
        binding.ratingLayout.ivRating4.setOnClickListener { clickListener.onRatingClicked(4, data) }
        binding.ratingLayout.ivRating5.setOnClickListener { clickListener.onRatingClicked(5, data) }
    }

    // Builds a drawable name such as ic_kus_thumb_2_color for position 2 when the rating is 2, or
    // ic_kus_emoji_4_grey for position 4 otherwise. Any type other than THUMB or NUMBER uses the
    // emoji set. getIdentifier returns 0 when no such drawable exists, and null is then returned,
    // so that icon shows no image.
    private fun getRatingDrawable(
        ratingType: KusSatisfactionScaleType,
        scale: Int,
        rating: Int
    ): Drawable? {
        val ratingImage =
            when (ratingType) {
                KusSatisfactionScaleType.THUMB -> "thumb"
                KusSatisfactionScaleType.NUMBER -> "number"
                else -> "emoji"
            }
        val colorImage = if (scale == rating) "color" else "grey"

        val resId =
            itemView.resources.getIdentifier(
                "@drawable/ic_kus_${ratingImage}_${scale}_$colorImage",
                "drawable",
                KusFileUtil.getContext().packageName
            )

        return if (resId == 0) null else ContextCompat.getDrawable(KusFileUtil.getContext(), resId)
    }

    companion object {
        fun from(parent: ViewGroup): KusChatSatisfactionItemViewHolder {
            val binding =
                KusItemChatSatisfactionFormBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return KusChatSatisfactionItemViewHolder(binding)
        }
    }
}
