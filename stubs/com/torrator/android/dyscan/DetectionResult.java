// Stand-in for the card scanner vendor's device SDK: the outcome of matching a frame against a known
// card number.
package com.torrator.android.dyscan;

import android.graphics.Bitmap;

import java.util.List;

public final class DetectionResult {
    public final Bitmap bitmap;
    public final CardQuery query;
    /** The middle digits of an exactly matching line. */
    public final List<DigitBox> selectedDigits;
    /** The digits read outside the query's region. */
    public final List<DigitBox> regionDigits;
    public final float yOffset;
    public final boolean matched;

    public DetectionResult(Bitmap bitmap, CardQuery query, List<DigitBox> selectedDigits,
                           List<DigitBox> regionDigits, float yOffset, boolean matched) {
        this.bitmap = bitmap;
        this.query = query;
        this.selectedDigits = selectedDigits;
        this.regionDigits = regionDigits;
        this.yOffset = yOffset;
        this.matched = matched;
    }
}
