// Stand-in for the mParticle Android SDK (com.mparticle:android-core; its hosted service and its Branch
// attribution kit can't be had here): told what an attribution kit found for this launch; with no kit here it is never called.
package com.mparticle;

public interface AttributionListener {
    void onResult(AttributionResult result);

    void onError(AttributionError error);
}
