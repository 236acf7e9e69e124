package com.privafen.gametime.utils;

import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.GametimeAndroidApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The app's speed recorders, one per tag, shared across screens.
 */
public class SpeedRecorderHelper {
    @Inject AnalyticsManager analyticsManager;
    @Inject UserState userState;

    private final Map<String, SpeedRecorder> recorders = new HashMap<>();

    public SpeedRecorderHelper() {
        GametimeAndroidApplication.getInstance().getInject().inject(this);
    }

    /** A fresh recorder for the tag, replacing any earlier one (whose open events are dropped). */
    public synchronized SpeedRecorder createSpeedRecorderWithTag(String tag) {
        SpeedRecorder old = recorders.get(tag);
        if (old != null) {
            old.discardAll();
        }
        SpeedRecorder recorder = new SpeedRecorder(tag);
        recorders.put(tag, recorder);
        return recorder;
    }

    /** The tag's recorder, made on first use. */
    public synchronized SpeedRecorder getSpeedRecorder(String tag) {
        SpeedRecorder recorder = recorders.get(tag);
        return recorder != null ? recorder : createSpeedRecorderWithTag(tag);
    }

    /** Sends every open event of every recorder, then forgets the recorders. */
    public synchronized void clearAllRecorders() {
        for (SpeedRecorder recorder : recorders.values()) {
            recorder.stopAll();
        }
        recorders.clear();
    }

    /** Forgets every recorder without sending their open events. */
    public synchronized void clearAllRecordersWithoutLogging() {
        for (SpeedRecorder recorder : recorders.values()) {
            recorder.discardAll();
        }
        recorders.clear();
    }
}
