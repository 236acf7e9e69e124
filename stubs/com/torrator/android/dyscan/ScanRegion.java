// Stand-in for the card scanner vendor's device SDK: the part of the view where the card is scanned.
package com.torrator.android.dyscan;

import android.graphics.RectF;

public final class ScanRegion {
    public final RectF region;

    public ScanRegion(RectF region) {
        this.region = region;
    }

    public float left() { return region.left; }
    public float top() { return region.top; }
    public float width() { return region.width(); }
    public float height() { return region.height(); }
}
