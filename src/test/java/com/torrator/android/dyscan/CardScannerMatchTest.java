/*
 * Runs CardScanner.matchCardNumber on a blank frame while a Robolectric shadow stands in for
 * TFLite's native interpreter. The shadow reports one detection per character of a string set by
 * the test. match() loads placeholder model buffers into DyScan's static fields, builds a scanner
 * over a fixed scan region, sets that string and runs one match against a query. unloadModels
 * clears the static buffers after each test so no later test finds them set. The test then reads
 * which digits were selected and the vertical offset the scanner reports.
 */
package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.Map;

/** CardScanner.matchCardNumber's Levenshtein match on digits the (faked) detection model reports. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.tensorflow.lite", shadows = CardScannerMatchTest.FakeTfLiteRuntime.class)
public class CardScannerMatchTest {

    /** TFLite's native runtime can't load on this host: the model run reports the digits of {@link #line}. */
    @Implements(className = "org.tensorflow.lite.NativeInterpreterWrapper", isInAndroidSdk = false)
    public static class FakeTfLiteRuntime {
        /**
         * Static because the shadow instance is created inside the scanner; the test sets it
         * before each run, and an empty string yields no detections and a count of 0.
         */
        static String line = "";

        /**
         * Does nothing, so no native library is loaded and the model bytes are never read.
         */
        @Implementation
        protected void __constructor__(ByteBuffer model, @ClassName("org.tensorflow.lite.InterpreterImpl$Options") Object options) {}

        @Implementation
        protected String[] getSignatureKeys() {
            return new String[0];
        }

        @Implementation
        protected void run(Object[] inputs, Map<Integer, Object> outputs) {
            // Output 0 holds one box per detection. For detection i, the second and fourth values
            // step by 0.05, so "41" gives boxes starting at 0.1 and 0.15. Output 1 carries the
            // digit itself ('4' minus '0' is 4), output 2 a fixed score of 0.9, and output 3 the
            // detection count.
            float[][] boxes = ((float[][][]) outputs.get(0))[0];
            for (int i = 0; i < line.length(); i++) {
                boxes[i] = new float[]{0.5f, 0.1f + i * 0.05f, 0.6f, 0.14f + i * 0.05f};
                ((float[][]) outputs.get(1))[0][i] = line.charAt(i) - '0';
                ((float[][]) outputs.get(2))[0][i] = 0.9f;
            }
            ((float[]) outputs.get(3))[0] = line.length();
        }

        @Implementation
        protected void close() {}
    }

    @After
    public void unloadModels() {
        DyScan.detectionModel = null;
        DyScan.orientationModel = null;
    }

    private DetectionResult match(String read, String query) throws Exception {
        // Four-byte direct buffers are enough here: the faked constructor ignores their contents,
        // and the scanner only needs something loaded in both slots.
        DyScan.detectionModel = ByteBuffer.allocateDirect(4);
        DyScan.orientationModel = ByteBuffer.allocateDirect(4);
        ScanRegion region = new ScanRegion(new RectF(0f, 0.2f, 1f, 0.6f));
        CardScanner scanner = new CardScanner(RuntimeEnvironment.getApplication(), () -> region, new Logger() {},
                false, "411111", "1111");
        FakeTfLiteRuntime.line = read;
        // The frame is 720 × 454 × 3 zero bytes; all the digits come from the fake runtime, so the
        // pixels don't matter.
        return scanner.matchCardNumber(ByteBuffer.allocateDirect(720 * 454 * 3),
                new CardQuery(query, new RectF(0.1f, 0.5f, 0.9f, 0.6f)));
    }

    @Test
    public void exactMatchSelectsTheMiddleDigitsAndNearMatchGivesTheOffset() throws Exception {
        // The spaces in the query do not stop an exact match. The selected digits are the six
        // after the first six and before the last four: 411111|234567|1111.
        DetectionResult exact = match("4111112345671111", "4111 1123 4567 1111");
        assertTrue(exact.matched);
        StringBuilder middle = new StringBuilder();
        for (DigitBox digit : exact.selectedDigits) {
            middle.append(digit.value);
        }
        assertEquals("234567", middle.toString());

        // Only the last digit differs, so the edit distance is 1. That is not a match and selects
        // no digits, but it still yields a non-zero offset.
        DetectionResult oneOff = match("4111112345671112", "4111112345671111");
        assertFalse(oneOff.matched);
        assertTrue(oneOff.selectedDigits.isEmpty());
        // a near match (distance under 5) gives the line's offset from the scan region's centre
        assertEquals(0.15f, oneOff.yOffset, 1e-4f);
        // A read that differs from the query in most places leaves the offset at exactly zero.
        assertEquals(0f, match("5500009876543210", "4111112345671111").yOffset, 0f);
    }
}
