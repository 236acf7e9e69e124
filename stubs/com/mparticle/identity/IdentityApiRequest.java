// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.identity;

import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

public class IdentityApiRequest {
    private final Map<MParticle.IdentityType, String> identities;

    IdentityApiRequest(Map<MParticle.IdentityType, String> identities) {
        this.identities = identities;
    }

    public Map<MParticle.IdentityType, String> getUserIdentities() {
        return identities;
    }

    public static Builder withEmptyUser() {
        return new Builder();
    }

    public static Builder withUser(MParticleUser user) {
        return new Builder();
    }

    public static class Builder {
        private final Map<MParticle.IdentityType, String> identities = new HashMap<>();

        public Builder email(String email) {
            return userIdentity(MParticle.IdentityType.Email, email);
        }

        public Builder customerId(String customerId) {
            return userIdentity(MParticle.IdentityType.CustomerId, customerId);
        }

        public Builder userIdentity(MParticle.IdentityType type, String value) {
            identities.put(type, value);
            return this;
        }

        public IdentityApiRequest build() {
            return new IdentityApiRequest(identities);
        }
    }
}
