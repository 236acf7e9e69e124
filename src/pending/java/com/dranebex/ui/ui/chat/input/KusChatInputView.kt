/*
 * Provides the chat screen's input bar: a text field, a send button, an attachment button and a
 * row of attachment thumbnails. initView must be called after construction and before any listener
 * or observer runs, because it sets the lateinit view model, lifecycle owner and adapter that they
 * all use. Typing, sending and thumbnail removal are forwarded to KusChatViewModel, and its
 * LiveData drives the hint, the send button state and the thumbnail list. Camera and file-picker
 * intents are launched through the view model with request codes, and the host must forward
 * onActivityResult and onRequestPermissionsResult here so that results become attachments.
 */
package com.dranebex.ui.ui.chat.input

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dranebex.core.exception.KusFileNotSupportedException
import com.dranebex.core.exception.KusFileTooLargeException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusChatInputBarLayoutBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.ui.chat.KusChatViewModel
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showKeyboard
import com.dranebex.ui.utils.extensions.showSnackbar
import com.dranebex.ui.utils.helpers.KusFileUtil
import java.io.File

internal class KusChatInputView : LinearLayout {

    /**
     * Assigned in every constructor by inflating the layout with attachToRoot true, so the bar's
     * views are added as children of this LinearLayout.
     */
    private var binding: KusChatInputBarLayoutBinding
    /**
     * Set in initView; reading it or viewLifecycleOwner earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: KusChatViewModel
    private lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * Set by setupAdapter; the inputAttachments observer calls submitList on it.
     */
    private lateinit var adapter: KusAdapter

    constructor(context: Context) : super(context) {
        binding = KusChatInputBarLayoutBinding.inflate(
            this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = KusChatInputBarLayoutBinding.inflate(
            this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = KusChatInputBarLayoutBinding.inflate(
            this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, this, true
        )
    }

    fun initView(viewModel: KusChatViewModel, viewLifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        // LengthFilter truncates typed or pasted text that would go past the limit instead of
        // rejecting it.
        val maxLength = 10 * 1024 // max 10 * 1024 characters of text input allowed in editText
        binding.etTypeMessage.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        viewModel.chatSettings.observe(viewLifecycleOwner) {
            // This branch only removes the icon and sets a left padding; nothing here shows the
            // icon again if a later emission enables attachments.
            if (it.dataOrNull?.disableAttachments == true) {
                binding.ivAttachment.remove()
                binding.etTypeMessage.setPadding(
                    resources.getDimensionPixelSize(R.dimen.kus_input_text_message_padding),
                    0,
                    0,
                    0
                )
            }
        }
        // setupAdapter must run before setupObservers because the inputAttachments observer uses
        // the adapter.
        setupAdapter()
        showKeyboard()
        setupObservers(viewModel, viewLifecycleOwner)
        setClickListeners()
    }

    private fun setupObservers(viewModel: KusChatViewModel, viewLifecycleOwner: LifecycleOwner) {
        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            // An offline chat swaps the hint to a leave-a-message prompt; every other availability
            // value gets the normal prompt.
            if (it == KusChatAvailability.KUS_OFFLINE) {
                binding.etTypeMessage.hint = resources.getString(R.string.kus_leave_a_message)
            } else {
                binding.etTypeMessage.hint = resources.getString(R.string.kus_type_a_message)
            }
        }

        viewModel.sendButtonDisabled.observe(viewLifecycleOwner) { sendButtonDisabled ->
            binding.btnSendMessage.apply {
                isEnabled = !sendButtonDisabled
                // The disabled button is also dimmed to half opacity as a visual cue.
                alpha = if (sendButtonDisabled) 0.5f else 1.0f
            }
        }
        viewModel.inputAttachments.observe(viewLifecycleOwner) {
            // An empty list hides the thumbnail row and skips submitList, so the adapter keeps its
            // previous items while hidden.
            if (it.size == 0) {
                binding.rvThumbnailAttachment.remove()
                return@observe
            }
            binding.rvThumbnailAttachment.show()
            // toList passes a copy rather than the observed collection, and the scroll moves the
            // row towards the newest attachment.
            adapter.submitList(it.toList())
            binding.rvThumbnailAttachment.smoothScrollToPosition(it.size)
        }

    }

    private fun setClickListeners() {
        binding.etTypeMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed first, so a field holding only spaces is reported to the
                // view model as an empty string.
                viewModel.textChanged(s.toString().trim())
            }
        })
        // The lambda returns true for every action ID, so all IME actions are consumed here,
        // though only IME_ACTION_SEND triggers a send.
        binding.etTypeMessage.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // sendClicked runs before the clear because clearing fires afterTextChanged with
                // an empty string, which would reset the text the view model holds.
                viewModel.sendClicked()
                binding.etTypeMessage.text?.clear()
            }
            true
        }
        binding.btnSendMessage.setOnClickListener {
            viewModel.sendClicked()
            binding.etTypeMessage.text?.clear()
        }
        binding.ivAttachment.setOnClickListener {
            val options = ArrayList<String>()
            options.add(resources.getString(R.string.kus_camera))
            options.add(resources.getString(R.string.kus_attach_file))

            AlertDialog.Builder(context).apply {
                setItems(
                    // list of options for the dialog
                    options.toTypedArray()
                ) { dialog, which ->
                    val item = options[which]
                    // The tapped item is matched by comparing its localized label against the same
                    // string resources used to build the options.
                    when (item) {
                        resources.getString(R.string.kus_camera) -> openCamera()
                        resources.getString(R.string.kus_attach_file) -> openDocumentPicker()
                    }
                }
                setNegativeButton(R.string.kus_cancel, null)
            }.create().apply {
                show()
            }
        }
    }

    private fun setupAdapter() {
        // Both thumbnail item views share one listener, which is a property initialised during
        // construction, so it already exists when initView calls this.
        adapter = KusAdapter.createInstance(
            KusImageThumbnailItemView(
                thumbnailClickListener
            ),
            KusDocumentThumbnailItemView(
                thumbnailClickListener
            )
        )
        binding.rvThumbnailAttachment.adapter = adapter
    }

    private val thumbnailClickListener = object : ThumbnailClickListener {
        override fun removeClicked(thumbnailFile: KusThumbnailFile) {
            // The view model updates inputAttachments, and the observer above then refreshes or
            // hides the thumbnail row.
            viewModel.removeAttachment(thumbnailFile)
        }
    }

    private fun openCamera() {
        // Nothing happens unless some activity can handle the capture intent.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // If the image file cannot be created, the error is logged, a snackbar is shown,
                // and photoFile is null, so no intent is started.
                val photoFile: File? = try {
                    KusFileUtil.createImageFile(context)
                } catch (ex: Exception) {
                    KusLog.kusLogError("Error creating file for capturing photo")
                    showSnackbar(this, resources.getString(R.string.kus_unable_to_open_camera))
                    null
                }
                photoFile?.also { file ->
                    val photoURI: Uri =
                        KusFileUtil.getUriFromFile(
                            context,
                            file
                        )
                    // The Uri is stored in the view model because onActivityResult reads it back
                    // for request 1122 instead of taking it from the result intent.
                    viewModel.currentPhotoUrl = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // 1122: image capture request code
                    viewModel.startIntent(KusStartIntent(takePictureIntent, 1122))
                }
            }
        }
    }

    private fun openDocumentPicker() {
        // 1134: storage permission request code, 1123: document picker request code
        showFilePicker(
            1134,
            "*/*",
            resources.getString(R.string.kus_attach_file),
            1123
        )
    }

    private fun showFilePicker(
        permissionCode: Int,
        intentType: String,
        title: String,
        intentCode: Int
    ) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, and the chooser lets the user pick the handling app.
        Intent().apply {
            type = intentType
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
            if (resolveActivity(context.packageManager) == null) {
                // Because apply is inline, this return leaves showFilePicker itself, so no chooser
                // is launched when no app handles the intent.
                return
            }
            val fileChooser = Intent.createChooser(this, title)
            viewModel.startIntent(KusStartIntent(fileChooser, intentCode))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1122 -> {
                attachDocument(viewModel.currentPhotoUrl)
            }
            1123 -> {
                // The document picker returns the chosen content Uri in data; a missing one
                // becomes null, and attachDocument then ignores it.
                attachDocument(data?.data)
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1134 -> {
                // An empty grantResults array means the request was interrupted, so it is treated
                // like a denial.
                if (grantResults.size != 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    openDocumentPicker()
                } else {
                    showSnackbar(this, resources.getString(R.string.kus_storage_permission_denied))
                }
            }
        }
    }

    private fun attachDocument(uri: Uri?) {
        // A null Uri, or file details that resolve to null, end the method silently with no
        // message.
        if (uri == null) return
        try {
            val fileData = KusFileUtil.getThumbnailFileDetails(context, uri)
                ?: return
            val totalAttachmentsSize =
                (viewModel.inputAttachments.value as List<KusThumbnailFile>?)?.sumOf { it.fileSize }
                    ?: 0L
            val remainingSizeForAttachment = (MAX_ATTACHMENT_SIZE - totalAttachmentsSize)
            // The new file must fit in what is left under MAX_ATTACHMENT_SIZE. For example, with
            // 400,000 bytes remaining and a 600,000-byte file, 400,000 - 600,000 is negative, so
            // the snackbar reports the remaining size, formatted for display, and nothing is
            // attached.
            if (remainingSizeForAttachment.toDouble() - fileData.fileSize < 0) {
                val remainingSizeString =
                    Formatter.formatFileSize(context, remainingSizeForAttachment.toLong())
                showSnackbar(
                    this,
                    context.getString(R.string.kus_total_attachment_size_cannot_be_more_than) + " $remainingSizeString"
                )
                return
            }
            viewModel.attachDocument(fileData)
        } catch (e: KusFileNotSupportedException) {
            showSnackbar(this, context.getString(R.string.kus_file_type_not_suppoted))
        } catch (e: KusFileTooLargeException) {
            showSnackbar(this, context.getString(R.string.kus_attachment_size_cannot_be_more_than))
        }
    }

    fun disableInputView() {
        // The keyboard is hidden as well; enableInputView only shows the bar again and does not
        // reopen the keyboard.
        binding.root.remove()
        hideKeyboard()
    }

    fun enableInputView() {
        binding.root.show()
    }

}
