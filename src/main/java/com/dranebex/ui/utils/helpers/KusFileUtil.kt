/*
 * Checks user-picked content URIs before they are attached and reads their bytes.
 * getThumbnailFileDetails rejects blocked extensions and files over the size cap, then fills a
 * KusThumbnailFile with name, type and size. Images are judged by their estimated size after
 * recompression, not their raw size. getFileByteArray either copies a file's stream as-is or, for
 * non-GIF images, decodes it, applies the EXIF rotation and recompresses it as JPEG. The shared
 * context field serves getFileByteArray and rotateBitmap, while the other public methods take a
 * context argument.
 */
package com.dranebex.ui.utils.helpers

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusFileNotSupportedException
import com.dranebex.core.exception.KusFileTooLargeException
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.model.KusThumbnailFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

object KusFileUtil {
    /**
     * This is read from DranebexCore when the object is first accessed, so the core must be set up
     * before any member here is used.
     */
    val context: Context = DranebexCore.getInstance().context
    /**
     * This is a decimal limit of 5,000,000 bytes, compared in getThumbnailFileDetails against the
     * raw size or the estimated compressed size.
     */
    private val MAX_FILE_SIZE: Double = 5.0 * 10.0.pow(6.0)   // 5MB

    private fun getMimeType(contentResolver: ContentResolver, uri: Uri) = contentResolver.getType(uri)

    /**
     * A null MIME type gives false. The match is by prefix, so both "image/png" and "image/gif"
     * count as images.
     */
    private fun isMimeTypeImage(fileMimeType: String?) = fileMimeType?.startsWith("image") ?: false

    @Throws(
        KusApplicationException::class,
        KusFileNotSupportedException::class,
        KusFileTooLargeException::class,
        FileNotFoundException::class
    )
    /**
     * Any URI whose string does not start with "content" returns null without a query. For
     * example, a 12,000,000-byte photo is estimated at 3,000,000 bytes and passes, while a
     * 6,000,000-byte PDF is rejected.
     */
    fun getThumbnailFileDetails(context: Context, uri: Uri): KusThumbnailFile? {
        return if (uri.toString().startsWith("content")) {
            val fileType = getMimeType(context.contentResolver, uri)
            // An unknown MIME type yields a null extension, which is not in the blacklist and so
            // is allowed through.
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
            if (extensionBlacklist.contains(fileExtension)) {
                throw KusFileNotSupportedException("Files of type $fileType with extension $fileExtension not supported")
            }
            val fileThumbnail = if (isMimeTypeImage(fileType)) {
                val bitmap: Bitmap? =
                    DocumentsContract.getDocumentThumbnail(context.contentResolver, uri, Point(100, 100), null)
                KusThumbnailFile.Image(uri, bitmap)
            } else {
                KusThumbnailFile.Document(uri)
            }
            fileThumbnail.fileType = fileType

            // A null cursor makes the !! throw NullPointerException, which is not among the
            // declared exceptions.
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            returnCursor.moveToFirst()
            fileThumbnail.fileName = returnCursor.getString(nameIndex)
            // Images use the estimate at the default quality of 70, which is a quarter of their
            // size and matches the JPEG quality used when their bytes are produced.
            val fileSize = returnCursor.getLong(sizeIndex).let { size ->
                if (isMimeTypeImage(fileType)) {
                    getEstimatedCompressedImageSize(size)
                } else {
                    size
                }
            }

            // The cursor is closed here because the throw skips the close further down.
            if (fileSize > MAX_FILE_SIZE) {
                returnCursor.close()
                throw KusFileTooLargeException("File size greater than 5 MB")
            }
            fileThumbnail.fileSize = fileSize
            // The size is formatted for display by the platform Formatter using the given context.
            fileThumbnail.displayFileSize = Formatter.formatFileSize(context, fileSize)
            returnCursor.close()
            fileThumbnail
        } else {
            null
        }
    }

    /**
     * The icon and the tint are both chosen from the extension mapped from the MIME type. If no
     * drawable is returned, null is passed back untinted.
     */
    fun getFileTypeDrawable(contentType: String?, context: Context): Drawable? {
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        val fileIconId = getFileTypeIcon(fileExtension)
        val color = getFileTypeColor(fileExtension)

        return ContextCompat.getDrawable(context, fileIconId).also {
            if (it != null) {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, color))
            }
        }
    }

    @DrawableRes
    fun getFileTypeIcon(fileExtension: String?): Int {
        return fileExtension?.let {
            when (it) {
                "pdf" -> {
                    R.drawable.ic_kus_pdf
                }
                "doc", "docx" -> {
                    R.drawable.ic_kus_word
                }
                "xls", "xlsx" -> {
                    R.drawable.ic_kus_xls
                }
                "txt" -> {
                    R.drawable.ic_kus_txt
                }
                "zip" -> {
                    R.drawable.ic_kus_zip
                }
                "avi", "mov", "mp4" -> {
                    R.drawable.ic_kus_video
                }
                else -> {
                    R.drawable.ic_kus_others
                }
            }
        } ?: run {
            R.drawable.ic_kus_others
        }
    }

    @ColorRes
    private fun getFileTypeColor(fileExtension: String?): Int {
        return fileExtension?.let {
            when (it) {
                "pdf" -> {
                    R.color.kusPdfFileColor
                }
                "doc", "docx" -> {
                    R.color.kusWordFileColor
                }
                "xls", "xlsx" -> {
                    R.color.kusExcelFileColor
                }
                "txt" -> {
                    R.color.kusTextFileColor
                }
                "zip" -> {
                    R.color.kusZipFileColor
                }
                "avi", "mov", "mp4" -> {
                    R.color.kusVideoFileColor
                }
                else -> {
                    R.color.kusOtherFileColor
                }
            }
        } ?: run {
            R.color.kusOtherFileColor
        }
    }

    /**
     * Copies the whole stream into memory in 1000-byte chunks. Any exception is logged and gives
     * null, and both streams are closed in finally.
     */
    private fun getDocumentByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        var documentByteArray: ByteArray? = null
        var inputStream: InputStream? = null
        val outputStream = ByteArrayOutputStream()
        try {
            inputStream = contentResolver.openInputStream(uri!!)
            val buffer = ByteArray(1000)
            var readCount: Int
            // The also block stores each read count before it is compared with -1, which marks the
            // end of the stream.
            while (inputStream!!.read(buffer, 0, 1000).also { readCount = it } != -1) {
                outputStream.write(buffer, 0, readCount)
            }
            documentByteArray = outputStream.toByteArray()
        } catch (e: FileNotFoundException) {
            KusLog.kusLogError("FileNotFoundException " + e.message)
        } catch (e: Exception) {
            KusLog.kusLogError("Exception " + e.message)
        } finally {
            try {
                inputStream?.close()
                outputStream.close()
            } catch (e: Exception) {
                KusLog.kusLogError("IOException " + e.message)
            }
        }
        return documentByteArray
    }

    fun getUriFromFile(context: Context, file: File): Uri {
        // The authority is the app's package name plus ".kustomersdk". FileProvider only resolves
        // it if a provider with that authority is declared.
        return FileProvider.getUriForFile(context, context.packageName + ".kustomersdk", file)
    }

    /**
     * Entries are compared with the extension derived from the MIME type, not with the file name.
     */
    private val extensionBlacklist = listOf(
        "vbs",
        "exe",
        "bin",
        "bat",
        "chm",
        "com",
        "cpl",
        "crt",
        "hlp",
        "hta",
        "inf",
        "ins",
        "isp",
        "jse",
        "lnk",
        "mdb",
        "pcd",
        "pif",
        "ps1",
        "ps2",
        "reg",
        "scr",
        "sct",
        "shs",
        "vbe",
        "vba",
        "wsf",
        "wsh",
        "wsl",
        "msc",
        "msi",
        "msp",
        "mst"
    )

    /**
     * A null or blank type returns null. Non-GIF images are recompressed, while GIFs and all other
     * types are copied byte for byte. Exceptions are logged and give null, and fileName is used
     * only in that log message.
     */
    fun getFileByteArray(fileType: String?, uri: Uri?, fileName: String): ByteArray? {
        var documentByteArray: ByteArray? = null
        try {
            when {
                fileType == null || fileType.isBlank() -> {
                }
                fileType.startsWith("image") && !fileType.contains("gif") -> {
                    val bitmap = getBitmapFromUri(context, uri)
                    documentByteArray = getCompressedByteArrayFromBitmap(rotateBitmap(uri, bitmap))
                }
                else -> {
                    documentByteArray = getDocumentByteArray(context.contentResolver, uri)
                }
            }
        } catch (ex: Exception) {
            KusLog.kusLogError("Error while getting FileByteArray for file $fileName", ex)
        }
        return documentByteArray
    }

    private fun getCompressedByteArrayFromBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null

        val outputStream = ByteArrayOutputStream()
        // Quality 70 here is the same figure getEstimatedCompressedImageSize assumes by default,
        // so the size check and the real output stay in step.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // createTempFile adds random characters after this prefix, so two images taken in the same
        // second still get distinct files. If the pictures directory is unavailable (null), Java's
        // default temp directory is used.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    @Throws(IOException::class)
    private fun rotateBitmap(uri: Uri?, sourceBitmap: Bitmap?): Bitmap? {
        if (sourceBitmap == null) {
            return null
        }
        if (uri == null) {
            return sourceBitmap
        }
        // EXIF is read through a second stream that use closes. If the stream cannot be opened or
        // has no orientation tag, the angle is 0 and the source bitmap is returned unchanged.
        val inputStream = context.contentResolver.openInputStream(uri)
        val exif = inputStream?.use { ExifInterface(it) }
        val orientation =
            exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three pure rotations are handled. Mirrored orientations fall to 0 and are left
        // unflipped.
        val rotationAngle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (rotationAngle == 0f) return sourceBitmap
        // For example, ROTATE_90 on a 4000x3000 bitmap produces a filtered 3000x4000 copy.
        val matrix = Matrix().apply { postRotate(rotationAngle) }
        val rotatedBitmap = Bitmap.createBitmap(
            sourceBitmap, 0, 0,
            sourceBitmap.width, sourceBitmap.height, matrix, true
        )
        return rotatedBitmap
    }

    /**
     * Quality is bucketed by thresholds. The default of 70 gives 0.25, so 10,000,000 bytes is
     * estimated at 2,500,000, and quality 95 would give 5,000,000.
     */
    private fun getEstimatedCompressedImageSize(originalSize: Long, quality: Int = 70) =
        (if ((quality >= 90)) {
        //At 90% quality the generated file is about 1/2 the original file
        0.5 * originalSize
    } else if ((quality >= 70)) {
        //At 70% quality the generated file is about 1/4 the original file
        0.25 * originalSize
    } else if (quality >= 50) {
        //At 50% quality the generated file is about 1/6 the original file
        0.15 * originalSize
    } else {
        //Below 50% quality the generated file is about 1/10 the original file
        0.1 * originalSize
    }).toLong()
}
