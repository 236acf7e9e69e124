// Stand-in for the card scanner vendor's device SDK: a detection box, given in TFLite's
// (ymin, xmin, ymax, xmax) order, relative to the frame size.
package com.torrator.android.dyscan;

import android.graphics.RectF;

public class BoundingBox extends RectF {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BoundingBox(float y1, float x1, float y2, float x2) {
        super(x1, y1, x2, y2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
