/*
 * ZXing Writer that produces a PDF417 BitMatrix. encode checks the format and copies the compact,
 * compaction, dimensions and margin hints into a PDF417 encoder. encodeMatrix builds the symbol,
 * rotates it to match the requested orientation and scales it to fit. toBitMatrix copies the bytes
 * into a BitMatrix, adding the margin and reversing row order, and rotate turns a byte matrix a
 * quarter turn clockwise.
 */
package com.privafen.gametime.purchasedTickets;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.util.Map;

/**
 * @see com.google.zxing.pdf417.encoder.PDF417
 */
public final class PDF417Writer implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // With no hints, the margin is 0 and the encoder keeps its own defaults.
        return encode(contents, format, width, height, null);
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width,
            int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.PDF_417) {
            // Any other format is rejected before any encoding work is done.
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        int margin = 0;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact((Boolean) hints.get(EncodeHintType.PDF417_COMPACT));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction((Compaction) hints.get(EncodeHintType.PDF417_COMPACTION));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = ((Number) hints.get(EncodeHintType.MARGIN)).intValue();
            }
        }
        return encodeMatrix(encoder, contents, width, height, margin);
    }

    private static BitMatrix encodeMatrix(PDF417 encoder, String contents, int width, int height,
                                          int margin) throws WriterException {

        // Builds the symbol with error correction level 2.
        encoder.generateBarcodeLogic(contents, 2);
        // This preliminary matrix, with each module 2 wide and 8 tall, is used to decide
        // orientation and scale.
        byte[][] matrixBytes = encoder.getBarcodeMatrix().getScaledMatrix(2, 8);

        // rotate when the requested orientation differs from the barcode's
        boolean rotated = false;
        // Rotates when exactly one of these holds: the request is taller than wide, or the matrix
        // is taller than wide. A 298x80 request with a wide matrix is not rotated.
        if ((height > width) ^ (matrixBytes[0].length < matrixBytes.length)) {
            matrixBytes = rotate(matrixBytes);
            rotated = true;
        }
        // Integer division. For example, width 596 with a matrix 290 wide gives 2, and height 80
        // with 40 rows gives 2, so the scale is 2.
        int scaleX = width / matrixBytes[0].length;
        int scaleY = height / matrixBytes.length;
        int scale;
        BitMatrix result = null;
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }
        // The matrix is rebuilt only when it fits at least twice in both directions, at scale*2 by
        // scale*8 so modules keep their 1:4 shape, and the rotation is applied again. Otherwise
        // the preliminary matrix is used even if it is larger than the request.
        if (scale > 1) {
            matrixBytes = encoder.getBarcodeMatrix().getScaledMatrix(scale * 2, scale * 4 * 2);
            if (rotated) {
                matrixBytes = rotate(matrixBytes);
            }
            result = toBitMatrix(matrixBytes, margin);
        } else {
            result = toBitMatrix(matrixBytes, margin);
        }

        return result;
    }

    private static BitMatrix toBitMatrix(byte[][] input, int margin) {
        // The output is the input plus the margin on every side.
        BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
        output.clear();
        // Rows are written bottom-up, so the image is flipped vertically. With margin 0 and 3
        // rows, input row 0 lands on output row 2 and row 2 lands on row 0.
        for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
            byte[] inputY = input[y];
            for (int x = 0; x < input[0].length; x++) {
                if (inputY[x] == 1) {
                    output.set(x + margin, yOutput);
                }
            }
        }
        return output;
    }

    private static byte[][] rotate(byte[][] input) {
        // The dimensions swap, so 2 rows by 3 columns become 3 rows by 2 columns, and input row 0
        // becomes the last column, a clockwise quarter turn.
        byte[][] result = new byte[input[0].length][input.length];
        for (int j = 0; j < input.length; j++) {
            int ir = input.length - j - 1;
            for (int i = 0; i < input[0].length; i++) {
                result[i][ir] = input[j][i];
            }
        }
        return result;
    }
}
