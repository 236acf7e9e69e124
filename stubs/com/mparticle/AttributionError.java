// Stand-in for the mParticle Android SDK (com.mparticle:android-core; its hosted service and its Branch
// attribution kit can't be had here): a kit's failure to attribute this launch.
package com.mparticle;

public class AttributionError {
    private String mMessage;

    public AttributionError setMessage(String message) {
        mMessage = message;
        return this;
    }

    public String getMessage() {
        return mMessage;
    }
}
