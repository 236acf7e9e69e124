/*
 * Orders DigitBox objects by the left x coordinate of their boxes.
 */
package com.torrator.android.dyscan;

import java.util.Comparator;

public final class FrameXComparator implements Comparator {
    public int compare(DigitBox b1, DigitBox b2) {
        BoundingBox c1 = b1.box;
        BoundingBox c2 = b2.box;
        // Ascending by x1; Float.compare gives a total order, even for NaN.
        return Float.compare(c1.x1, c2.x1);
    }

    /**
     * Raw Comparator entry point; it throws ClassCastException for non-DigitBox arguments.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return this.compare((DigitBox) obj, (DigitBox) obj2);
    }
}
