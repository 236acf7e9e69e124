/*
 * Carries a caller-chosen analytics event name plus optional developer parameters; getParams adds
 * no fixed keys, only one dev_-prefixed entry per developer parameter, built fresh on each call.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent implements Mappable {

    private String eventName;
    private Map<String, Object> dev = new HashMap<>();

    public AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String eventName() {
        return eventName;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();

        // Add dev params if available
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Values become text through String.valueOf, so addDevParameter("retry", 2) yields
                // dev_retry=2 and a null value yields the text null.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }
}
