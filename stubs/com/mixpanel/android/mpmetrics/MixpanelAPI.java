// Stand-in for the Mixpanel Android SDK 4.x, an analytics service that can't be reached here: one
// instance per token, recording nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private MixpanelAPI() {}

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (INSTANCES) {
            MixpanelAPI instance = INSTANCES.get(token);
            if (instance == null) {
                instance = new MixpanelAPI();
                INSTANCES.put(token, instance);
            }
            return instance;
        }
    }
}
