package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    @Test
    public void scanResultHandlerMapsFailureReasonsToResultCodes() {
        int[][] reasonToCode = {{2, 2}, {3, 3}, {4, 4}, {5, 6}, {1, Activity.RESULT_CANCELED}, {7, Activity.RESULT_CANCELED}};
        for (int[] pair : reasonToCode) {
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
        handler.onProgressUpdate(new DyScanProgressUpdate(false, "1111", "visa"));
        assertEquals(0, ShadowToast.shownToastCount());
        handler.onProgressUpdate(new DyScanProgressUpdate(true, null, null));
        assertEquals(activity.getString(R.string.dyscan_few_digits_seen), ShadowToast.getTextOfLatestToast());

        handler.onSuccess(new CreditCard("scan-1", "payload-1", "4111111111111111", 12, 2030, 1.5, "up", false, null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CreditCard card = shadowOf(activity).getResultIntent().getParcelableExtra("com.torrator.android.dyscan.scanResult");
        assertEquals("4111111111111111", card.getCardNumber());
    }

    @Test
    public void cardIdHasherHashesOnlyTheMiddleDigits() {
        assertNull(CardIdHasher.hashCardNumber(new PlainCardNumber(null)));
        assertNull(CardIdHasher.hashCardNumber(new PlainCardNumber("4111111111")));
        String hash = CardIdHasher.hashCardNumber(new PlainCardNumber("4111112345671111"));
        assertTrue(hash.matches("[0-9a-f]{8}"));
        assertEquals(hash, CardIdHasher.hashCardNumber(new PlainCardNumber("5500002345679999")));
        assertNotEquals(hash, CardIdHasher.hashCardNumber(new PlainCardNumber("4111112345681111")));
    }
}
