/*
 * Renders one chat message sent by the local user as a RecyclerView row. bind first fills the
 * content area according to the message type (Markdown text, a document attachment, or an image
 * loaded with Glide), then writes the timestamp line, then applies the send state. Holders are
 * recycled, so the show/hide helpers at the bottom reset views that an earlier bind may have
 * changed. The content is either the text view or the attachment layout, never both. Instances are
 * created only through from.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import io.noties.markwon.Markwon

internal class KusSelfChatMessageItemViewHolder private constructor(val binding: KusItemSelfChatMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Content is set first, then the meta line, then the state styling. The state step changes
     * alpha on both the text view and the attachment root, whichever of them is visible.
     */
    fun bind(data: KusUIChatMessage.SelfChatMessage, clickListener: ChatMessageItemListener) {
        when (data.type) {
            KusUiChatMessageType.TEXT -> {
                updateTextForMessage(data, clickListener)
            }
            KusUiChatMessageType.ATTACHMENT -> {
                updateAttachmentDetailsForMessage(data, clickListener)
            }
            KusUiChatMessageType.IMAGE_LINK -> {
                updateImageForMessage(data.message, clickListener)
            }
            else -> {
                // ignore
            }
        }

        // With no creation time the whole meta line is removed, so an attachment also loses its
        // file-size text.
        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            // Attachments show the formatted size, a bullet and the time. A missing attachment is
            // formatted as 0 bytes.
            val metaText = if (data.type == KusUiChatMessageType.ATTACHMENT) {
                val fileSize = Formatter.formatFileSize(itemView.context, data.attachment?.contentLength ?: 0L)
                val timeText = data.createdAt.asMessageTimestampText(itemView.context)
                "$fileSize • $timeText"
            } else {
                data.createdAt.asMessageTimestampText(itemView.context)
            }
            binding.tvTimestamp.text = metaText
        }

        // SENDING and FAILED both dim the content to half opacity. Only FAILED shows the error
        // view, and tapping it calls onRetryClicked with this message.
        when (data.state) {
            KusUIChatMessageState.SENT -> {
                binding.tvErrorMessage.remove()
                binding.tvMessageSelf.alpha = 1.0f
                binding.attachmentLayout.root.alpha = 1.0f
            }
            KusUIChatMessageState.SENDING -> {
                binding.tvErrorMessage.remove()
                binding.tvMessageSelf.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            KusUIChatMessageState.FAILED -> {
                binding.tvErrorMessage.show()
                binding.tvErrorMessage.setOnClickListener {
                    clickListener.onRetryClicked(data)
                }
                binding.tvMessageSelf.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
        }
    }

    private fun updateTextForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener,
    ) {
        hideAttachmentLayout()

        // The text is cleared first, so a null message leaves the view empty rather than showing
        // text from a recycled row.
        binding.tvMessageSelf.text = ""
        // The trimmed message is rendered as Markdown into the view. A new Markwon instance is
        // built on every bind.
        data.message
            ?.trim()
            ?.let { text ->
                Markwon.create(itemView.context).setMarkdown(binding.tvMessageSelf, text)
            }

        // This reads the text after rendering, so the copied string is the displayed text rather
        // than the raw Markdown source.
        val copyText = binding.tvMessageSelf.text.toString()
        // Both listeners below capture this flag. The long-click listener sets it and the touch
        // listener clears it on the next ACTION_UP.
        var longClicked = false
        binding.tvMessageSelf.setOnLongClickListener {
            clickListener.onTextLongClicked(copyText)
            longClicked = true
            // Returning true marks the long click as consumed.
            true
        }

        binding.tvMessageSelf.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Swallow the release that ends a long click so it is not handled as a tap
                if (event?.action == MotionEvent.ACTION_UP && longClicked) {
                    longClicked = false
                    return true
                }
                // Every other touch event is left to the view's normal handling.
                return false
            }
        })
    }

    private fun updateAttachmentDetailsForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener,
    ) {
        data.attachment
            ?.let { attachment ->
                if (attachment.contentType.startsWith("image")) {
                    updateImageForMessage(attachment.link, clickListener)
                } else {
                    showDocumentAttachmentLayout()

                    binding.attachmentLayout.ivAttachmentType
                        .setImageDrawable(
                            KusFileUtil.getFileTypeDrawable(attachment.contentType, itemView.context)
                        )
                    // Only the Self name view is shown, underlined by showDocumentAttachmentLayout
                    // and opening the attachment when clicked.
                    binding.attachmentLayout.tvAttachmentNameOther.remove()
                    binding.attachmentLayout.tvAttachmentNameSelf.show()
                    binding.attachmentLayout.tvAttachmentNameSelf.text = attachment.name.trim()
                    binding.attachmentLayout.tvAttachmentNameSelf.setOnClickListener {
                        clickListener.onAttachmentClicked(data)
                    }
                }
            }
    }

    private fun updateImageForMessage(
        imageUrl: String?,
        clickListener: ChatMessageItemListener,
    ) {
        // The layout is switched before the load starts, so the placeholder appears in the image
        // container.
        showImageAttachmentLayout()

        Glide.with(binding.root)
            .load(imageUrl)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(RequestOptions.centerCropTransform().transform(RoundedCorners(30)))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // On failure the error icon is centred rather than cropped, and the container
                    // gets the surface-variant colour behind it.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        itemView.context.getColorFromAttr(R.attr.kusColorSurfaceVariant)
                    )
                    // Returning false lets Glide still place the error drawable into the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A success restores crop scaling and a transparent background, undoing any
                    // failure styling left by an earlier bind of this recycled holder.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }
            })
            .into(binding.attachmentLayout.imageAttachment)

        // The click passes the same URL that was loaded, which may be null.
        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(imageUrl)
        }
    }

    private fun hideAttachmentLayout() {
        binding.tvMessageSelf.show()
        binding.attachmentLayout.root.remove()
    }

    /**
     * Shared by both attachment modes. The mode-specific helpers then choose which parts of the
     * attachment layout are visible.
     */
    private fun showAttachmentLayout() {
        binding.tvMessageSelf.remove()
        binding.attachmentLayout.root.show()
    }

    private fun showImageAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.tvAttachmentNameSelf.remove()
        binding.attachmentLayout.ivAttachmentType.remove()
        binding.attachmentLayout.imageAttachmentLayout.show()
        // Images have no bubble background, while documents get the bubble drawable below.
        binding.attachmentLayout.root.background = null
    }

    private fun showDocumentAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.tvAttachmentNameSelf.show()
        // The bitwise or adds underlining while keeping the paint flags already set.
        binding.attachmentLayout.tvAttachmentNameSelf.paintFlags =
            binding.attachmentLayout.tvAttachmentNameSelf.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.attachmentLayout.ivAttachmentType.show()
        binding.attachmentLayout.imageAttachmentLayout.remove()
        binding.attachmentLayout.root.setBackgroundResource(R.drawable.kus_self_chat_message_bubble)
    }

    companion object {
        /**
         * The layout is inflated without attaching it to the parent, because RecyclerView attaches
         * row views itself.
         */
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
            val binding = KusItemSelfChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusSelfChatMessageItemViewHolder(binding)
        }
    }
}
