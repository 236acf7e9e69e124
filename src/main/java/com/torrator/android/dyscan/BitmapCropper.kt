package com.torrator.android.dyscan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect

object BitmapCropper {
    fun cropBitmap(
        bitmap: Bitmap,
        rotation: Int,
        cropRect: Rect,
        useDownScaling: Boolean
    ): Bitmap {
        // Create a matrix for the manipulation and pre-rotate
        val matrix = Matrix()
        // For 90 or 270 the crop's width becomes the output height, so the scale below divides by
        // width. For example, a 908-pixel-wide crop at 90 is scaled by 0.5 to 454 pixels high.
        matrix.preRotate(rotation.toFloat())
        // Optionally scale so that the rotated crop ends up 454 pixels high
        if(useDownScaling) {
            if (rotation == 90 || rotation == 270) {
                matrix.postScale(
                    454f / cropRect.width().toFloat(),
                    454f / cropRect.width().toFloat()
                )
            } else {
                matrix.postScale(
                    454f / cropRect.height().toFloat(),
                    454f / cropRect.height().toFloat()
                )
            }
        }
        // The crop rectangle must lie inside the bitmap, or createBitmap throws. Passing true
        // filters the result when the matrix scales.
        val scaledCrop = Bitmap.createBitmap(
            bitmap, // Source
            cropRect.left, // Initial x coord
            cropRect.top, // Initial y coord
            cropRect.width(), // Width
            cropRect.height(), // Height
            matrix, // After this transformation
            true
        )
        return scaledCrop
    }
}
