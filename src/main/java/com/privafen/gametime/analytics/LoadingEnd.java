/*
 * Loading-end analytics event with no fixed fields, so its parameter map holds only developer
 * tags, each keyed with a dev_ prefix and converted with String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LoadingEnd implements Mappable {

    private Map<String, Object> dev = new HashMap<>();

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // With no tags, or after setDevParameters(null), getParams returns an empty map.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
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

    @Override
    public String eventName() {
        return "loading_end";
    }

}
