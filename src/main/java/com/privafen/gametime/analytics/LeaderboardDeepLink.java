/*
 * Builds the parameters for a leaderboard deep link analytics event named "deep_link": the link, a
 * fixed page_type, and developer entries prefixed "dev_".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public LeaderboardDeepLink(String link) {
        this.link = link;
    }

    /**
     * Returns a new map on each call; for example, a dev entry {source=push} adds
     * dev_source="push".
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "leaderboard");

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

    /**
     * Holds the given map by reference; passing null makes getParams skip dev entries.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
