// Stand-in for the card scanner vendor's device SDK: the characters found in one frame.
package com.torrator.android.dyscan;

import java.util.List;

public final class FrameDetections {
    public final long timestamp;
    public final List<DigitBox> detections;

    public FrameDetections(long timestamp, List<DigitBox> detections) {
        this.timestamp = timestamp;
        this.detections = detections;
    }
}
