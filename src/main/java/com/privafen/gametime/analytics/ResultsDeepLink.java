/*
 * Builds the parameter map for a "deep_link" analytics event on the results page from a link
 * string and optional dev entries, rebuilt from the current state on each getParams() call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics interface to track deep linking into results
 */
public class ResultsDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public ResultsDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "results");

        // As in the click event, dev values become "dev_"-prefixed strings via String.valueOf, and
        // a null dev map, set by setDevParameters(null), emits none.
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
    public Mappable setDevParameters(Map<String, Object> parameters) {
        dev = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
