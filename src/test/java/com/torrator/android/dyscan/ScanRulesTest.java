/*
 * Tests scanner parts one at a time. It checks how ScanResultHandler turns failure reasons into
 * activity result codes, how it handles progress updates and success, and how CardIdHasher hashes
 * card numbers. It also checks how CornerView writes the corner-detection time into the ScanTimer
 * singleton. The handler cases use a DyScanActivity that is created but not started, with an empty
 * intent, and read its result through the Robolectric shadow.
 */
package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    @Test
    public void scanResultHandlerMapsFailureReasonsToResultCodes() {
        // Pairs of {reason, expected code}. Reasons 2, 3 and 4 keep their number, 5 becomes 6, and
        // 1 and 7 both end as RESULT_CANCELED.
        int[][] reasonToCode = {{2, 2}, {3, 3}, {4, 4}, {5, 6}, {1, Activity.RESULT_CANCELED}, {7, Activity.RESULT_CANCELED}};
        for (int[] pair : reasonToCode) {
            // Each pair gets a fresh activity, so each result code comes from an activity only one
            // failure has touched.
            DyScanActivity activity = Robolectric.buildActivity(DyScanActivity.class, new Intent()).create().get();
            new ScanResultHandler(activity).onFailure(pair[0]);
            assertEquals("reason " + pair[0], pair[1], shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void scanResultHandlerReturnsTheCardAndWarnsOnFewDigits() {
        DyScanActivity activity = Robolectric.buildActivity(DyScanActivity.class, new Intent()).create().get();
        ScanResultHandler handler = new ScanResultHandler(activity);
        // A progress update whose flag is false shows no toast; the one with the flag true shows
        // the few-digits-seen text.
        handler.onProgressUpdate(new DyScanProgressUpdate(false, "1111", "visa"));
        assertEquals(0, ShadowToast.shownToastCount());
        handler.onProgressUpdate(new DyScanProgressUpdate(true, null, null));
        assertEquals(activity.getString(R.string.dyscan_few_digits_seen), ShadowToast.getTextOfLatestToast());

        // On success the card is returned as a parcelable extra under the scanResult key, with
        // RESULT_OK.
        handler.onSuccess(new CreditCard("scan-1", "payload-1", "4111111111111111", 12, 2030, 1.5, "up", false, null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CreditCard card = shadowOf(activity).getResultIntent().getParcelableExtra("com.torrator.android.dyscan.scanResult");
        assertEquals("4111111111111111", card.getCardNumber());
    }

    @Test
    public void cardIdHasherHashesOnlyTheMiddleDigits() {
        // A null number and a ten-digit number both hash to null.
        assertNull(CardIdHasher.hashCardNumber(new PlainCardNumber(null)));
        assertNull(CardIdHasher.hashCardNumber(new PlainCardNumber("4111111111")));
        String hash = CardIdHasher.hashCardNumber(new PlainCardNumber("4111112345671111"));
        assertTrue(hash.matches("[0-9a-f]{8}"));
        // The two numbers share only the middle six digits 234567, yet hash alike; changing one
        // middle digit changes the hash.
        assertEquals(hash, CardIdHasher.hashCardNumber(new PlainCardNumber("5500002345679999")));
        assertNotEquals(hash, CardIdHasher.hashCardNumber(new PlainCardNumber("4111112345681111")));
    }

    @Test
    public void cornerViewRecordsTheCornerTimeOnceWhenThreeCornersAreSeen() {
        // ScanTimer is a process-wide singleton, so its state is reset here, with the start placed
        // 400 ms before now.
        ScanTimer timer = ScanTimer.getInstance();
        timer.cornerDetectionTime = null;
        timer.startTime = SystemClock.elapsedRealtime() - 400;
        CornerView view = new CornerView(RuntimeEnvironment.getApplication(), null);
        // Corners 1, 0, 1 become the distinct sorted list [0, 1]; two corners are not enough to
        // record a time.
        view.setActiveCorners(new ArrayList<>(List.of(new Detection(1), new Detection(0), new Detection(1))), false);
        assertEquals(List.of(0, 1), view.activeCorners);
        assertNull(timer.cornerDetectionTime);
        // Three distinct corners (0, 1, 3) record the 400 ms elapsed since the start.
        view.setActiveCorners(new ArrayList<>(List.of(new Detection(0), new Detection(1), new Detection(3))), false);
        assertEquals(Long.valueOf(400), timer.cornerDetectionTime);
        // After another 250 ms, four corners leave the stored 400 unchanged, so the time is
        // written once only.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        view.setActiveCorners(new ArrayList<>(List.of(new Detection(0), new Detection(1), new Detection(2), new Detection(3))), true);
        assertEquals(Long.valueOf(400), timer.cornerDetectionTime);
    }
}
