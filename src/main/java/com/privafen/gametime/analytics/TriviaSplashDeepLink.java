/*
 * Describes a deep link into the trivia splash page as an analytics event named "deep_link". Its
 * getParams() returns the link, a fixed page_type of "trivia_splash", and any dev entries prefixed
 * "dev_" with String.valueOf values.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaSplashDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public TriviaSplashDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "trivia_splash");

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
     * Stores the given map by reference; null makes getParams omit dev entries but makes
     * addDevParameter throw.
     */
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
