/*
 * Groups digit boxes into one line: it computes the line's enclosing bounds, sorts the boxes, then
 * joins their digits and collects their boxes in that sorted order.
 */
package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TextLine {
    /**
     * Shared comparators for sorting lines by bounds.
     */
    public static final LeftEdgeComparator leftEdgeOrder = new LeftEdgeComparator();
    public static final RightEdgeComparator rightEdgeOrder = new RightEdgeComparator();

    public final String digits;
    public final ArrayList<DigitBox> digitBoxes;
    public final BoundingBox bounds;
    public final ArrayList boxBounds;

    public TextLine(ArrayList boxes) {
        Iterator iterator = boxes.iterator();
        // Minimums start at 1.0 and maximums at 0.0, so out-of-range coordinates are clamped. An
        // empty list yields bounds (1, 1, 0, 0).
        float leftMost = 1.0F;
        float topMost = 0.0F;
        float rightMost = 0.0F;
        float bottomMost = 1.0F;
        while(iterator.hasNext()) {
            // Example: boxes (x1 0.2, x2 0.3, y1 0.4, y2 0.6) and (0.5, 0.6, 0.35, 0.65) give min
            // x1 0.2, max x2 0.6, min y1 0.35 and max y2 0.65.
            DigitBox digitBox = (DigitBox)iterator.next();
            BoundingBox c = digitBox.box;
            if(c.x1 < bottomMost) {
                bottomMost = c.x1;
            }
            if(c.x2 > rightMost) {
                rightMost = c.x2;
            }
            if(c.y1 < leftMost) {
                leftMost = c.y1;
            }
            if(c.y2 > topMost) {
                topMost = c.y2;
            }
        }
        this.digitBoxes = boxes;
        this.bounds = new BoundingBox(leftMost, bottomMost, topMost, rightMost);
        // This sorts the caller's list in place, and digitBoxes refers to the same list, so it
        // ends up sorted too.
        Collections.sort(boxes, DigitBox.xOrder);
        this.boxBounds = new ArrayList();
        String text = "";
        iterator = boxes.iterator();
        while(iterator.hasNext()) {
            DigitBox digitBox = (DigitBox)iterator.next();
            // The digits follow the sorted order, and boxBounds stays index-aligned with them.
            text = text.concat(digitBox.digit);
            this.boxBounds.add(digitBox.box);
        }
        this.digits = text;
    }
}
