/*
 * Immutable holder for one frame's scan state: digit boxes, text lines, the detector and sequence,
 * pixel data and bitmap, and orientation flags. Only flipped and orientation can change after
 * construction.
 */
package com.torrator.android.dyscan;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class FrameData {
    public final ArrayList digitBoxes;
    public final CardQuery detector;
    public final Sequence sequence;
    public final boolean reversed;
    public final ArrayList lines;
    public final boolean vertical;
    public final boolean challenge;
    public final ByteBuffer pixels;
    public final Boolean vibrate;
    public final Bitmap bitmap;
    public boolean flipped;
    public String orientation;

    public FrameData(ArrayList digitBoxes, CardQuery detector, Sequence sequence, ArrayList lines, boolean reversed, boolean vertical, boolean challenge, ByteBuffer pixels, Bitmap bitmap, boolean mirrored, boolean vibrate) {
        // Mutable fields start as not flipped and "up"; callers may change them later.
        this.flipped = false;
        this.orientation = "up";
        this.digitBoxes = digitBoxes;
        this.detector = detector;
        this.sequence = sequence;
        this.lines = lines;
        // No separate mirrored field is kept, so either flag makes reversed true.
        this.reversed = reversed || mirrored;
        this.vertical = vertical;
        this.challenge = challenge;
        this.pixels = pixels;
        // The primitive argument is autoboxed, so this field is never null when set here.
        this.vibrate = vibrate;
        this.bitmap = bitmap;
    }
}
