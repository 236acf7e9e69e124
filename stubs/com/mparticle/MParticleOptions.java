// Stand-in for the mParticle Android SDK (com.mparticle:android-core; its hosted service and its Branch
// attribution kit can't be had here): what the SDK is started with.
package com.mparticle;

import android.content.Context;

public class MParticleOptions {
    private final AttributionListener mAttributionListener;

    private MParticleOptions(Builder builder) {
        mAttributionListener = builder.mAttributionListener;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public AttributionListener getAttributionListener() {
        return mAttributionListener;
    }

    public static class Builder {
        private AttributionListener mAttributionListener;

        public Builder attributionListener(AttributionListener listener) {
            mAttributionListener = listener;
            return this;
        }

        public MParticleOptions build() {
            return new MParticleOptions(this);
        }
    }
}
