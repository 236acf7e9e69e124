// Stand-in for the card scanner vendor's device SDK: one character found by the detection model.
package com.torrator.android.dyscan;

public final class DigitBox {
    /** Orders boxes from left to right. */
    public static final FrameXComparator xOrder = new FrameXComparator();

    public final String value;
    /** The same label, as read into text lines. */
    public final String digit;
    public float confidence;
    public final BoundingBox box;

    public DigitBox(String value, float confidence, BoundingBox box) {
        this.value = value;
        this.digit = value;
        this.confidence = confidence;
        this.box = box;
    }
}
