// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle;

import java.util.HashMap;
import java.util.Map;

public class MPEvent extends BaseEvent {
    private final String eventName;
    private final Map<String, String> info;
    private final double length;

    MPEvent(Builder b) {
        eventName = b.eventName;
        info = b.info;
        length = b.endTime > 0 && b.startTime > 0 ? b.endTime - b.startTime : 0;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getInfo() {
        return info;
    }

    /** Milliseconds between startTime() and endTime(), 0 unless both were called. */
    public double getLength() {
        return length;
    }

    public static class Builder {
        private final String eventName;
        private Map<String, String> info = new HashMap<>();
        private long startTime;
        private long endTime;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder info(Map<String, String> info) {
            this.info = info == null ? new HashMap<>() : new HashMap<>(info);
            return this;
        }

        public Builder startTime() {
            startTime = System.currentTimeMillis();
            return this;
        }

        public Builder endTime() {
            endTime = System.currentTimeMillis();
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}
