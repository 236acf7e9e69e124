// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle;

import com.mparticle.identity.IdentityApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MParticle {
    public enum IdentityType { Other, CustomerId, Facebook, Twitter, Google, Microsoft, Yahoo, Email, Alias }

    private static final MParticle INSTANCE = new MParticle();

    private final IdentityApi identity = new IdentityApi();
    private final List<BaseEvent> events = Collections.synchronizedList(new ArrayList<>());

    private volatile MParticleOptions options;

    /** Keeps the options; there is no service to connect to. */
    public static void start(MParticleOptions options) {
        INSTANCE.options = options;
    }

    public static MParticle getInstance() {
        return INSTANCE;
    }

    public IdentityApi Identity() {
        return identity;
    }

    public void logEvent(BaseEvent event) {
        events.add(event);
    }

    /** The events logged so far, oldest first. */
    public List<BaseEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
