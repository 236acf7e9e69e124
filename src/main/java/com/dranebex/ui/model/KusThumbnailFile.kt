package com.dranebex.ui.model

import android.graphics.Bitmap
import android.net.Uri

/** A file picked for a chat message: an image with its thumbnail, or any other document. */
sealed class KusThumbnailFile(val uri: Uri) {
    var fileType: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var displayFileSize: String? = null

    class Image(uri: Uri, val bitmap: Bitmap?) : KusThumbnailFile(uri)

    class Document(uri: Uri) : KusThumbnailFile(uri)
}
