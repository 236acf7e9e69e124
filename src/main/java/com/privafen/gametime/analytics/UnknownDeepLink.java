/*
 * Builds the analytics record for a "deep_link" event. It reports the given link with a page type
 * of "unknown", plus any dev entries under a "dev_" prefix, and getParams rebuilds this as a new
 * string map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class UnknownDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public UnknownDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "unknown");

        if (dev != null) {
            for (Map.Entry param : dev.entrySet()) {
                params.put("dev_" + param.getKey(), String.valueOf(param.getValue()));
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
        // Keeps the caller's map rather than a copy. A null map makes getParams skip dev entries,
        // and addDevParameter needs a non-null map.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
