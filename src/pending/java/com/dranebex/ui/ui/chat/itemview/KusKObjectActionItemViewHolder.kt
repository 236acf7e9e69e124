/*
 * Renders a tappable action card in a chat list. bind renders the title and optional details as
 * markdown, loads an optional image with Glide, and sends a tap anywhere on the row to the
 * QuickReplyClickListener. A Glide RequestListener held by the holder puts the placeholder back
 * when an image load fails.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.ellipsizeSpannableTextView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

import io.noties.markwon.Markwon
import io.noties.markwon.movement.MovementMethodPlugin

internal class KusKObjectActionItemViewHolder
private constructor(val binding: KusItemKobjectActionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: KusKObjectAction,
        clickListener: QuickReplyClickListener
    ) {
        // A new Markwon instance is built on every bind. MovementMethodPlugin.none() keeps Markwon
        // from installing a movement method on the text views it fills.
        val markwon =
            Markwon.builder(itemView.context)
                .usePlugin(MovementMethodPlugin.none())
                .build()

        // ellipsizeSpannableTextView is applied before setMarkdown, and the title is trimmed of
        // surrounding whitespace before rendering.
        binding.actionTitle.ellipsizeSpannableTextView()
        markwon.setMarkdown(binding.actionTitle, data.titleText.trim())

        // Null or empty details remove the description view. In the else branch, the ?: "" only
        // satisfies the nullable type, since null has already been excluded.
        if (data.detailsText.isNullOrEmpty()) {
            binding.actionDescription.remove()
        } else {
            binding.actionDescription.ellipsizeSpannableTextView()
            markwon.setMarkdown(binding.actionDescription, data.detailsText?.trim() ?: "")

            binding.actionDescription.show()
        }

        // A null or empty URL removes the image view, so no Glide request is started for that row.
        if (data.imageUrl.isNullOrEmpty()) {
            binding.actionImage.remove()
        } else {
            binding.actionImage.show()
            // Load the action image, falling back to the placeholder on failure.
            Glide.with(binding.actionImage)
                .load(data.imageUrl)
                .placeholder(R.drawable.ic_kus_image_placeholder)
                .apply(RequestOptions().centerCrop())
                .listener(glideImageListener)
                .into(binding.actionImage)
        }

        binding.root.setOnClickListener {
            clickListener.kObjectActionSelected(data)
        }
    }

    // Both callbacks return false, which lets Glide carry on with its normal handling, so this
    // listener only adds the placeholder reset on failure. It is declared after bind but
    // initialised when the holder is constructed, before bind can run.
    private val glideImageListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            binding.actionImage.setImageResource(R.drawable.ic_kus_image_placeholder)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKObjectActionItemViewHolder {
            val binding =
                KusItemKobjectActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return KusKObjectActionItemViewHolder(binding)
        }
    }
}
