// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
// Identity changes apply locally: modify keeps the user, logout starts a new anonymous user.
package com.mparticle.identity;

import java.util.concurrent.atomic.AtomicLong;

public class IdentityApi {
    public static final int UNKNOWN_ERROR = -1;
    public static final int THROTTLE_ERROR = 429;

    private static final AtomicLong NEXT_ID = new AtomicLong(System.nanoTime());

    private MParticleUser currentUser = new MParticleUser(NEXT_ID.incrementAndGet());

    public MParticleUser getCurrentUser() {
        return currentUser;
    }

    public MParticleTask<IdentityApiResult> modify(IdentityApiRequest request) {
        return MParticleTask.success(new IdentityApiResult(currentUser));
    }

    public MParticleTask<IdentityApiResult> logout() {
        currentUser = new MParticleUser(NEXT_ID.incrementAndGet());
        return MParticleTask.success(new IdentityApiResult(currentUser));
    }
}
