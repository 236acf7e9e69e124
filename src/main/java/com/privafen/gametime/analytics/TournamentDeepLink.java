/*
 * Builds the analytics parameters for a "deep_link" event on a tournament page. getParams returns
 * a fresh map holding the link, a fixed page type and each dev entry as a string under a "dev_"
 * prefix. setDevParameters stores the caller's map reference, and getParams skips a null map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TournamentDeepLink implements Mappable {

    private String link;

    private Map<String, Object> dev = new HashMap<>();

    public TournamentDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Copied unchanged, so a null link is stored as a null value in the result map.
        params.put("link", link);
        params.put("page_type", "tournament");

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
    public Mappable setDevParameters(Map<String, Object> params) {
        dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
