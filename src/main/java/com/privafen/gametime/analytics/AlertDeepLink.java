/*
 * Builds parameters for a deep_link analytics event on the alert page: the link and a fixed
 * page_type of alert, plus each dev value under a "dev_" prefix, converted with String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AlertDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public AlertDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "alert");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map by reference; a null map is skipped by getParams but makes
        // addDevParameter throw NullPointerException.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {return "deep_link";}
}
