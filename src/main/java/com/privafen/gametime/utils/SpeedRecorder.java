package com.privafen.gametime.utils;

import com.mparticle.MPEvent;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.GametimeAndroidApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Times named stretches of one flow (its tag). Each start opens a timed analytics event; the stop
 * of the same name sends it with its duration. Calls chain.
 */
public class SpeedRecorder {
    private static final String TAG = SpeedRecorder.class.getSimpleName();

    @Inject AnalyticsManager analyticsManager;

    private final String tag;
    private final Map<String, MPEvent.Builder> openEvents = new LinkedHashMap<>();

    public SpeedRecorder(String tag) {
        this.tag = tag;
        GametimeAndroidApplication.getInstance().getInject().inject(this);
    }

    public String getTag() {
        return tag;
    }

    public synchronized SpeedRecorder startRecordingEvent(String eventName) {
        openEvents.put(eventName, analyticsManager.trackTime(eventName));
        return this;
    }

    /** Sends the event's duration; an event never started is only logged. */
    public synchronized SpeedRecorder stopRecordingEvent(String eventName) {
        MPEvent.Builder builder = openEvents.remove(eventName);
        if (builder == null) {
            Log.d(TAG, "%s: no open event %s", tag, eventName);
        } else {
            analyticsManager.endTrackTime(builder);
        }
        return this;
    }

    /** Ends every open event, sending each one's duration. */
    synchronized void stopAll() {
        for (MPEvent.Builder builder : openEvents.values()) {
            analyticsManager.endTrackTime(builder);
        }
        openEvents.clear();
    }

    /** Drops every open event without sending it. */
    synchronized void discardAll() {
        openEvents.clear();
    }
}
