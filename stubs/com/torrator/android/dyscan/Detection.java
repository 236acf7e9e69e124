// Stand-in for the card scanner vendor's device SDK: a card corner found in a frame.
package com.torrator.android.dyscan;

public final class Detection {
    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left. */
    private final int corner;

    public Detection(int corner) {
        this.corner = corner;
    }

    public int getCorner() {
        return corner;
    }
}
