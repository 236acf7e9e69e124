/*
 * Shows or removes the empty-chat view from a Triple of (showing, imageUrl, offline). When it is
 * shown, the code resizes the image, loads the URL with Glide, falls back to a bundled drawable,
 * and picks the offline or no-conversations text.
 */
package com.dranebex.ui.ui.chathistory

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class EmptyChatStateObserver(
  private val binding: KusFragmentChatHistoryBinding,
  private val fragment: KusChatHistoryFragment
) : (Triple<Boolean, String?, Boolean>) -> Unit {
  override fun invoke(data: Triple<Boolean, String?, Boolean>) {
    val (showing, imageUrl, offline) = data
    if (showing) {
      val offlineImage = if (offline) R.drawable.ic_kus_offline else R.drawable.ic_kus_empty_chat_history
      // No custom image while offline: the bundled offline image is shown wider
      val isOfflineFallback = imageUrl == null && offlineImage == R.drawable.ic_kus_offline


      val constraintLayout = binding.emptyChatView.emptyChatViewConstraintLayout
      constraintLayout.let { layout ->
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so applyTo changes only the image's
        // width and ratio.
        constraintSet.clone(layout)
        // With no URL while offline, the image takes 60% of the layout width at a 1.5 ratio.
        // Otherwise it is 40% and square, so a custom URL shown offline still gets 40%.
        val percentWidth = if (isOfflineFallback) 0.60F else 0.40F
        val dimensionRatio = if (isOfflineFallback) "1.5" else "1"
        constraintSet.constrainPercentWidth(R.id.offline_image, percentWidth)
        constraintSet.setDimensionRatio(R.id.offline_image, dimensionRatio)
        constraintSet.applyTo(layout)
      }

      // A null or failing imageUrl ends in the error drawable, so the offline or empty-history
      // image appears in that case.
      Glide
        .with(fragment.requireContext())
        .load(imageUrl)
        .centerCrop()
        .error(offlineImage)
        .into(binding.emptyChatView.offlineImage)
      // Title
      binding.emptyChatView.title.text =
        if (offline) {
          fragment.getString(R.string.kus_offline_view_title)
        } else {
          fragment.getString(R.string.kus_no_conversations_yet)
        }

      // Subtitle
      binding.emptyChatView.subTitle.text =
        if (offline) {
          fragment.getString(R.string.kus_offline_view_subtitle)
        } else {
          fragment.getString(R.string.kus_your_existing_conversations_will_be_here)
        }
      binding.emptyChatView.root.show()
    } else {
      binding.emptyChatView.root.remove()
    }
  }
}
