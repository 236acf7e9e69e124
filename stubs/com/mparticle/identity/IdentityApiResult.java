// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.identity;

public class IdentityApiResult {
    private final MParticleUser user;

    IdentityApiResult(MParticleUser user) {
        this.user = user;
    }

    public MParticleUser getUser() {
        return user;
    }
}
