/*
 * Encodes ticket data as each supported symbology and decodes the bitmap with zxing's multi-format
 * reader to prove it reads back. read copies the bitmap into a larger white frame before decoding.
 * The second test also checks that a QR code is drawn at exactly the asked width and height.
 */
package com.privafen.gametime.purchasedTickets;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.privafen.gametime.data.Ticket;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Ticket barcodes drawn by zxing (with the local PDF 417 and QR writers) read back as the ticket's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateBarcodeTest {

    /** Decodes the bitmap inside a white border, as a scanner sees it on the screen. */
    private static String read(Bitmap bitmap) throws Exception {
        // pad is 24 white pixels per side, so a 200 by 160 bitmap becomes a 248 by 208 buffer.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), pad = 24, pw = w + 2 * pad;
        int[] pixels = new int[pw * (h + 2 * pad)];
        // Filling with opaque white first leaves the border white wherever getPixels writes
        // nothing.
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        // Offset pad * pw + pad puts the bitmap's top-left at (24, 24), and stride pw steps each
        // source row into the wider buffer.
        bitmap.getPixels(pixels, pad * pw + pad, pw, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(pw, h + 2 * pad, pixels)));
        // TRY_HARDER lets the reader spend more effort finding the code, which keeps small or odd
        // symbologies decodable.
        return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    @Test
    public void everySymbologyDrawsTheTicketsBarcodeWithoutSpaces() throws Exception {
        for (Ticket.Symbology symbology : new Ticket.Symbology[] {Ticket.Symbology.QR, Ticket.Symbology.PDF_417,
                Ticket.Symbology.DATA_MATRIX, Ticket.Symbology.CODE_128, Ticket.Symbology.ITF}) {
            // The text contains spaces, yet every symbology must read back as the same digits
            // without them.
            Bitmap bitmap = GenerateBarcode.encode("1234 5678 9012", symbology, 0, 0);
            // The symbology name is the failure message, so a failing run names the symbology that
            // broke.
            assertEquals(symbology.toString(), "123456789012", read(bitmap));
        }
    }

    @Test
    public void qrCodeFillsTheAskedSizeWithWholeModules() throws Exception {
        // 200 by 160 is asked; the bitmap must match exactly and still decode.
        Bitmap bitmap = GenerateBarcode.encode("SEAT12", Ticket.Symbology.QR, 200, 160);
        assertEquals(200, bitmap.getWidth());
        assertEquals(160, bitmap.getHeight());
        assertEquals("SEAT12", read(bitmap));
    }
}
