/*
 * Orders TextLine objects by the y1 coordinate of their bounds.
 */
package com.torrator.android.dyscan;

import java.util.Comparator;

public final class RightEdgeComparator implements Comparator {
    public int compare(TextLine l1, TextLine l2) {
        BoundingBox c1 = l1.bounds;
        BoundingBox c2 = l2.bounds;
        // This compares y1, not an x coordinate.
        return Float.compare(c1.y1, c2.y1);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.compare((TextLine) obj, (TextLine) obj2);
    }
}
