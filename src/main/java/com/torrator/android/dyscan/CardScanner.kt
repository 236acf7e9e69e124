/*
 * Runs two TensorFlow Lite models over camera frames: a card detector that reads digit boxes, and
 * an orientation classifier that can turn a frame a quarter turn before detection. processFrame
 * packs a 720x454 frame into the detector's input buffer and runs inference. It then asks the
 * detector for a card in the current frame alone and, unless that result sets vibrate, across a
 * time-windowed history whose confidences decay each frame. matchCardNumber runs the detector on a
 * given buffer, compares each read line with a query number by edit distance and rebuilds the
 * frame as a bitmap for its result. The three orientation fields are mutable and carry state from
 * one processFrame call to the next.
 */
package com.torrator.android.dyscan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.math.min
import kotlin.random.Random
import org.tensorflow.lite.Interpreter

/**
 * The useFallback, expectedBIN, expectedLastFour, region provider and logger arguments are passed
 * straight to CardDetector and are not kept by this class.
 */
internal class CardScanner @Throws(IOException::class) constructor(
    context: Context,
    scanRegionLocationProvider: ScanRegionProvider,
    logger: Logger,
    useFallback:Boolean,
    expectedBIN: String,
    expectedLastFour: String,
) {
    /**
     * Holds the interpreter, buffers, history, thresholds and metrics that both methods read and
     * write.
     */
    val cardDetector = CardDetector(
        context,
        DyScan.detectionModel,
        scanRegionLocationProvider,
        logger,
        useFallback,
        expectedBIN,
        expectedLastFour
    ).apply {
        // Threads are one less than the core count, for example 7 on an 8-core device. The
        // interpreter is rebuilt from modelBuffer after each option change, because the
        // Interpreter constructor reads its options only when it is built.
        interpreterOptions.setNumThreads(Runtime.getRuntime().availableProcessors() - 1)
        // The rebuild only happens when an interpreter already exists; a null interpreter stays
        // null.
        interpreter?.let {
            it.close()
            interpreter = Interpreter(modelBuffer, interpreterOptions)
        }
        // The second rebuild makes the final interpreter use both the thread count and NNAPI
        // turned off.
        interpreterOptions.setUseNNAPI(false)
        interpreter?.let {
            it.close()
            interpreter = Interpreter(modelBuffer, interpreterOptions)
        }
    }

    /**
     * Same configuration sequence as the detector, applied to the orientation model.
     */
    val orientationClassifier = OrientationClassifier(DyScan.orientationModel).apply {
        interpreterOptions.setNumThreads(Runtime.getRuntime().availableProcessors() - 1)
        interpreter?.let {
            it.close()
            interpreter = Interpreter(modelBuffer, interpreterOptions)
        }
        interpreterOptions.setUseNNAPI(false)
        interpreter?.let {
            it.close()
            interpreter = Interpreter(modelBuffer, interpreterOptions)
        }
    }

    /**
     * Returns null when the detector has no interpreter or the buffer is null. Otherwise it
     * returns a DetectionResult with the rebuilt frame, the middle digits of exact matches, the
     * digits inside the query region and the vertical offset from the last near match.
     */
    fun matchCardNumber(
        buffer: ByteBuffer?,
        cardNumberToMatch: CardQuery
    ): DetectionResult? {
        if (cardDetector.interpreter == null) {
            Log.e("DYS", "Image classifier has not been initialized; Skipped.")
            return null
        }
        if (buffer == null) {
            return null
        }
        // The buffer becomes the detector's input, so detectDigits and the bitmap rebuild below
        // read it.
        cardDetector.inputBuffer = buffer

        // Inference runs only when output arrays exist; detectDigits is called either way.
        cardDetector.outputs?.let { outputs ->
            cardDetector.metrics.detectionTimer.startTime = SystemClock.elapsedRealtime()
            cardDetector.interpreter?.runForMultipleInputsOutputs(
                arrayOf(buffer),
                outputs
            )
            cardDetector.metrics.detectionTimer.recordElapsed()
        }

        val detections = cardDetector.detectDigits()
        val timestamp = System.currentTimeMillis()
        val currentDetection = FrameDetections(timestamp, detections)

        // A one-entry history: unlike processFrame, no earlier frames or confidence decay are
        // involved here.
        val history = listOf(currentDetection)
        val allDetections: MutableList<DigitBox> = mutableListOf<DigitBox>()
        for (h in history)
            allDetections.addAll( h.detections )

        val filteredList: List<DigitBox> =
            allDetections
                .filterNot {
                    // A box is dropped when its value is excluded, is a dash or a dot, or its
                    // confidence is not strictly above minConfidence, so a confidence equal to the
                    // threshold is dropped.
                    cardDetector.excluded.contains(it.value)
                            || it.value == "-"
                            || it.value == "."
                            || !(it.confidence > cardDetector.minConfidence)
                }

        // Group the remaining digits into lines
        val groupedLines =
            filteredList
                .let { CardDetector.groupDigits(it) }
                .let { CardDetector.groupLines(it) }

        // Digits from lines that read exactly as the query, minus the first six and the last four.
        val selectedDigits =
            mutableListOf<DigitBox>()

        // Digits of every reading that overlaps the query region.
        val regionDigits =
            mutableListOf<DigitBox>()

        // Offset of the last line whose edit distance is 1 to 4; it stays 0 when no line is that
        // close.
        var bestMatchYOffset = 0f
        groupedLines.forEach { line ->
            val numberBuilder = StringBuilder()
            var avgY = 0f
            var totalDigits = 0
            val enumeratedDigits = mutableListOf<DigitBox>()
            run {
                line.readings.forEach { digit ->
                    numberBuilder.append(digit.digits)
                    digit.digitBoxes.forEach { box ->
                        enumeratedDigits.add(box)
                        // Sums each box's vertical center; dividing by the box count after the
                        // loop gives the line's mean center.
                        avgY = ((box.box.top + box.box.bottom) / 2.0 + avgY).toFloat()
                        totalDigits++
                    }
                }
            }

            // A line with no boxes divides 0 by 0 here and gives NaN.
            avgY /= totalDigits
            // Distance of the line's center from the center of the detector's scan region: a mean
            // of 230 with a region from 200 to 300 gives -20. It is 0 when the query has no
            // region.
            val yOffset = if (cardNumberToMatch.region != null)
                avgY - ((cardDetector.scanRegion.region.top + cardDetector.scanRegion.region.bottom) / 2f)
            else
                0f

            // Spaces are removed, so "4242 4242" is compared against the concatenated digits
            // "42424242".
            val needle = cardNumberToMatch.cardNumber.replace(" ", "")
            val haystack = numberBuilder.toString()

            // Edit distance between the expected number and the line that was read
            val distance = if (haystack.equals(needle)) 0 else {
                if (needle.isEmpty()) haystack.length
                else if (haystack.isEmpty()) needle.length
                else {
                    // Single-row Levenshtein distance. costs[j] starts as j and holds the previous
                    // row, prev carries the cell being computed and next the old diagonal value.
                    // The last cell is written after the inner loop. Example: needle "1234"
                    // against haystack "1284" gives 1, one substitution.
                    val costs = IntArray(haystack.length + 1) { it }
                    for (i in 1..needle.length) {
                        var prev = i
                        for (j in 1..haystack.length) {
                            val next = costs[j - 1]
                            costs[j - 1] = prev
                            prev = min(costs[j] + 1, min(prev + 1, next + if (needle[i - 1] == haystack[j - 1]) 0 else 1))
                        }
                        costs[haystack.length] = prev
                    }
                    costs[haystack.length]
                }
            }

            // On an exact match, boxes at positions 6 through size-5 are kept. For a 16-digit line
            // that keeps positions 6 to 11, six boxes.
            if (distance == 0) {
                var i = 0
                enumeratedDigits.forEach { digit ->
                    if (i >= 6 && i < enumeratedDigits.size - 4) {
                        selectedDigits.add(digit)
                    }
                    i++
                }
            } else if (distance < 5) {
                // A near match with distance 1 to 4 records this line's offset, and the region
                // check below is shifted by it.
                bestMatchYOffset = yOffset
            }
        }

        // This is true only when some line read exactly as the query and had more than ten boxes,
        // since fewer leave nothing between the first six and the last four.
        val matched = selectedDigits.size > 0

        groupedLines.forEach { group ->
            group.readings.forEach { reading ->
                val region = cardNumberToMatch.region
                if (region != null) {
                    // Readings that overlap the query region, shifted vertically by
                    // bestMatchYOffset, are collected. Nothing is collected when the query has no
                    // region.
                    val xOverlap = !(reading.bounds.right < region.left ||
                            reading.bounds.left > region.right)
                    // Overlap is inclusive, so touching edges count, and only the vertical test is
                    // shifted. For example, a region from 100 to 160 with an offset of -20 is
                    // tested against 80 to 140.
                    val yOverlap = !(reading.bounds.bottom < region.top + bestMatchYOffset ||
                            reading.bounds.top > region.bottom + bestMatchYOffset)
                    if (xOverlap && yOverlap) {
                        regionDigits.addAll( reading.digitBoxes )
                    }
                }
            }
        }


        // Rebuilds the frame from the buffer, three bytes per pixel in R, G, B order with full
        // alpha, and rewind starts at the first pixel. A buffer holding fewer than 720*454*3 bytes
        // makes get() throw BufferUnderflowException.
        val bitmap = cardDetector.inputBuffer?.let { buffer ->
            buffer.rewind()
            Bitmap.createBitmap(720, 454, Bitmap.Config.ARGB_8888).also {
                val pixels = IntArray(720 * 454)
                for (i in pixels.indices) {
                    pixels[i] =
                        (0xFF shl 24) or
                                ((buffer.get().toInt() and 0xFF) shl 16) or
                                ((buffer.get().toInt() and 0xFF) shl 8) or
                                (buffer.get().toInt() and 0xFF)
                }
                it.setPixels(pixels, 0, 720, 0, 0, 720, 454)
            }
        }

        return DetectionResult(bitmap, cardNumberToMatch, selectedDigits, regionDigits, bestMatchYOffset, matched)
    }
    /**
     * The final assignment in processFrame sets this only when it was false, so a true value skips
     * the classifier for one following frame and then clears.
     */
    var orientationDetected = false
    /**
     * Quarter turn applied before detection: "up", "left" or "right".
     */
    var rotationDirection = "up"
    /**
     * Opposite of rotationDirection, and "up" when no turn is applied; it is written into each
     * detection's orientation.
     */
    var inverseDirection = "up"

    fun processFrame(
        scaledBitmap: Bitmap,
        largerCroppedBitmap: Bitmap,
        callback: ScanCallback
    ): FrameData? {
        // Non-null only when orientation is enabled and the chosen direction is not up; otherwise
        // the scaled frame is used as it is.
        val adjustedBitmap = if (orientationEnabled) {
            if(!orientationDetected) {
                val prediction = if (orientationClassifier.interpreter != null) {
                    // Feed the grayscale frame to the orientation model
                    orientationClassifier.inputBuffer?.let { buffer ->
                        buffer.rewind()
                        // Reads a 720x454 area with a stride equal to the bitmap's width, so a
                        // smaller bitmap makes getPixels throw.
                        scaledBitmap.getPixels(orientationClassifier.pixelBuffer,
                            0,
                            scaledBitmap.width,
                            0, 0,
                            720,
                            454)

                        // Each pixel becomes one float, the mean of R, G and B scaled to the range
                        // 0 to 1; white gives 1.0. The nested loops run 720*454 times and walk the
                        // pixels in row order; i and j are not used as coordinates.
                        var pixelIndex = 0
                        for (i in 0..719) {
                            for (j in 0..453) {
                                val pixelValue = orientationClassifier.pixelBuffer[pixelIndex]
                                buffer.putFloat(
                                    ((pixelValue shr 16 and 0xFF) +
                                            (pixelValue shr 8 and 0xFF) +
                                            (pixelValue and 0xFF)) / 3f / 255f
                                )
                                pixelIndex += 1
                            }
                        }
                    }

                    orientationClassifier.interpreter?.let { interpreter ->
                        orientationClassifier.inputBuffer?.let { buffer ->
                            orientationClassifier.outputs?.let { outputs ->
                                interpreter.runForMultipleInputsOutputs(arrayOf(buffer), outputs)
                            }
                        }
                    }

                    val probabilities = orientationClassifier.output[0]
                    OrientationResult(probabilities[2], probabilities[0], probabilities[1])
                } else {
                    Log.e("DYS", "Orientation image classifier has not been initialized; Skipped.")
                    null
                }

                prediction?.let {
                    // Below 0.5, a side is picked at random each time the classifier runs, so
                    // successive frames may try either side; at 0.5 or above the frame stays
                    // upright.
                    if (it.horizontalProbability < 0.5) {
                        // Choose a random direction: "left" or "right"
                        rotationDirection = if (Random.nextBoolean()) "right" else "left"
                        // Update the inverse direction variable
                        inverseDirection = if (rotationDirection == "left") "right" else "left"
                    } else {
                        // No rotation needed
                        rotationDirection = "up"
                        inverseDirection = "up"
                    }
                }
            }

            if(rotationDirection != "up") {
                // Prepare a matrix for rotation
                val matrix = Matrix().apply {
                    // Determine the rotation angle based on the direction
                    val angle = when (rotationDirection) {
                        "right" -> 90f // Clockwise rotation by 90 degrees
                        "left" -> -90f // Counter-clockwise rotation by 90 degrees
                        else -> {
                            // Invalid direction provided; default to no rotation
                            print("Invalid direction provided. Expected 'left' or 'right'.")
                            0f
                        }
                    }

                    // Apply the rotation transformation to the matrix
                    preRotate(
                        angle,
                        scaledBitmap.width / 2f,
                        scaledBitmap.height / 2f
                    )

                    // Ten percent is trimmed from each side, and the scale makes the trimmed
                    // width, which becomes the height after a quarter turn, equal 454. For a
                    // 720-wide frame: trim 72, target 576, scale about 0.788.
                    val trimWidth = (scaledBitmap.width * 0.1).toInt()
                    val targetWidth = scaledBitmap.width - trimWidth * 2

                    postScale(
                        454f / targetWidth,
                        454f / targetWidth
                    )
                }

                // Apply the transformation matrix to the main bitmap
                val trimWidth = (scaledBitmap.width * 0.1).toInt()
                // The matrix is applied to the cropped area only, and filtering smooths the
                // downscale.
                val rotatedBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    trimWidth,
                    0,
                    scaledBitmap.width - trimWidth * 2,
                    scaledBitmap.height,
                    matrix,
                    true
                )

                // Center the rotated bitmap on a white 720x454 bitmap
                val correctedBitmap = Bitmap.createBitmap(
                    720,
                    454,
                    rotatedBitmap.config
                ).apply {
                    // White fills the margins around the narrower rotated frame. A 720x454 input
                    // rotates to about 358x454 and is drawn at x of about 181.
                    eraseColor(Color.WHITE) // Fill with white
                    Canvas(this).drawBitmap(
                        rotatedBitmap,
                        (360f - (rotatedBitmap.width / 2f)),
                        0f,
                        null
                    )
                }

                correctedBitmap
            } else {
                null
            }
        } else {
            null
        }

        // Detection always reads a 720x454 area, whether the frame was rotated or not.
        val dataBitmap = adjustedBitmap ?: scaledBitmap

        val detection = if (cardDetector.interpreter != null) {
            cardDetector.inputBuffer?.let { buffer ->
                buffer.rewind()
                // Packs three bytes per pixel in R, G, B order, the layout matchCardNumber reads
                // back.
                dataBitmap.getPixels(cardDetector.pixels,
                    0,
                    dataBitmap.width,
                    0, 0,
                    720,
                    454)

                var pixelIndex = 0
                for (i in 0..719) {
                    for (j in 0..453) {
                        val pixelValue = cardDetector.pixels[pixelIndex]
                        pixelIndex += 1
                        buffer.put(((pixelValue shr 16 and 0xFF)).toByte())
                        buffer.put((pixelValue shr 8 and 0xFF).toByte())
                        buffer.put((pixelValue and 0xFF).toByte())
                    }
                }
            }

            // detectionTimer covers inference only; frameTimer, started below, covers detection
            // over the current frame and the history.
            cardDetector.outputs?.let { outputs ->
                if(cardDetector.inputBuffer != null) {
                    cardDetector.metrics.detectionTimer.startTime = SystemClock.elapsedRealtime()
                    cardDetector.interpreter?.runForMultipleInputsOutputs(
                        arrayOf(cardDetector.inputBuffer),
                        outputs
                    )
                    cardDetector.metrics.detectionTimer.recordElapsed()
                }
            }

            cardDetector.metrics.frameTimer.startTime = SystemClock.elapsedRealtime()

            // Get detections for this frame
            val detections = cardDetector.detectDigits()
            val timestamp = System.currentTimeMillis()

            // Drop expired history entries and decay the confidence of the rest
            for(i in cardDetector.history.size - 1 downTo 0) {
                if(timestamp - cardDetector.history[i].timestamp > cardDetector.historyWindow) {
                    cardDetector.history.removeAt(i)
                } else {
                    val existing = cardDetector.history[i].detections
                    for(j in existing.indices) {
                        existing[j].confidence *= 0.8f
                    }
                }
            }

            // Detect on the current frame alone first, then on the history
            val currentDetection = FrameDetections(timestamp, detections)

            // The current frame is first tried alone, with the flag set to true.
            val history = arrayListOf(currentDetection)
            var result = cardDetector.detectCard(history, largerCroppedBitmap, true, callback)

            // When the single-frame result does not set vibrate, the frame joins the history and
            // the stats. With more than one entry, the card is detected again over the whole
            // history, and that result replaces the first.
            if(!result.vibrate) {
                cardDetector.history.add(currentDetection)
                cardDetector.metrics.stats.totalHistorySize += cardDetector.history.size.toLong()
                cardDetector.metrics.stats.frameCount++

                if(cardDetector.history.size > 1) {
                    result = cardDetector.detectCard(
                        cardDetector.history,
                        largerCroppedBitmap,
                        false,
                        callback
                    )
                }
            }

            cardDetector.metrics.frameTimer.recordElapsed()
            result
        } else {
            Log.e("DYS", "Image classifier has not been initialized; Skipped.")
            null
        }

        // Set on every non-null detection, including "up" when no turn was applied.
        detection?.orientation = inverseDirection

        orientationDetected = orientationEnabled && !orientationDetected && detection != null && detection.flipped

        return detection
    }

    /**
     * Shared by every instance; orientationEnabled is read on each processFrame call.
     */
    companion object {
        @JvmField
        var fallbackEnabled = false
        @JvmField
        var orientationEnabled = false
    }
}
