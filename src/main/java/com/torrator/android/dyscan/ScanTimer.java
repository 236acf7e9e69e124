package com.torrator.android.dyscan;

import android.os.SystemClock;

/**
 * Timer class to compute how long the scanning process takes
 */
public final class ScanTimer {

    /** The timer shared by the scan views */
    private static final ScanTimer INSTANCE = new ScanTimer();

    /** Start of the timer */
    public long startTime = 0;

    /** Time until at least three card corners were found, once recorded */
    public Long cornerDetectionTime = null;

    /** Total elapsed time */
    public long elapsed = 0;

    /** Maximum observed duration */
    public Long maxTime = null;

    /** Minimum observed duration */
    public Long minTime = null;

    /** Number of recorded durations */
    public int events = 0;

    public static ScanTimer getInstance() {
        return INSTANCE;
    }

    /**
     * Add the time passed since the start time to the total and update the extremes. Does nothing while no start time
     * is set.
     */
    public void recordElapsed() {
        // A start of 0 means not started. The start is never reset here, so each call measures
        // from the same start. For example, with a start at 1000, calls at 1500 and 1800 add 500
        // and 800.
        if (startTime != 0) {
            long now = SystemClock.elapsedRealtime();
            long duration = now - startTime;
            elapsed += duration;
            ++events;
            if (maxTime == null || duration > maxTime) {
                maxTime = duration;
            }
            if (minTime == null || duration < minTime) {
                minTime = duration;
            }
        }
    }

}
