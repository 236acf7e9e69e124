// Stand-in for the mParticle Android SDK (com.mparticle:android-core; its hosted service and its Branch
// attribution kit can't be had here): a kit's attribution of this launch, with the link's parameters.
package com.mparticle;

import org.json.JSONObject;

public class AttributionResult {
    private JSONObject mParameters;

    public AttributionResult setParameters(JSONObject parameters) {
        mParameters = parameters;
        return this;
    }

    public JSONObject getParameters() {
        return mParameters;
    }
}
