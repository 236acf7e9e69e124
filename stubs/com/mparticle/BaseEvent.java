// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle;

/** An event that {@link MParticle#logEvent} accepts. */
public abstract class BaseEvent {
    public abstract String getEventName();
}
