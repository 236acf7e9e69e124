/*
 * Orders TextLine objects by the x1 coordinate of their bounds.
 */
package com.torrator.android.dyscan;

import java.util.Comparator;

public final class LeftEdgeComparator implements Comparator {
    public int compare(TextLine l1, TextLine l2) {
        BoundingBox c1 = l1.bounds;
        BoundingBox c2 = l2.bounds;
        // Ascending by bounds.x1; Float.compare gives a total order, even for NaN.
        return Float.compare(c1.x1, c2.x1);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.compare((TextLine) obj, (TextLine) obj2);
    }
}
