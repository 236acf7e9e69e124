// Stand-in for the mParticle Android SDK (com.mparticle:android-core), which sends analytics to a hosted service that can't be had here. Only the members the app calls; events are kept in memory.
package com.mparticle.identity;

public class IdentityHttpResponse {
    private final int httpCode;

    IdentityHttpResponse(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
