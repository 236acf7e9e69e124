// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.identity;

import java.util.HashMap;
import java.util.Map;

public class MParticleUser {
    private final long id;
    private final Map<String, Object> attributes = new HashMap<>();

    MParticleUser(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public boolean setUserAttribute(String key, Object value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setUserAttributeList(String key, Object values) {
        attributes.put(key, values);
        return true;
    }

    public Map<String, Object> getUserAttributes() {
        return new HashMap<>(attributes);
    }
}
