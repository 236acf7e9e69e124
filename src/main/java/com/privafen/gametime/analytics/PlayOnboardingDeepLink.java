/*
 * Builds the parameter map for a "deep_link" analytics event on the play_onboarding page: the
 * constructor stores the link, and getParams emits it with a fixed page_type plus dev entries
 * prefixed with dev_. Unlike the click and view events it has no payload map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlayOnboardingDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public PlayOnboardingDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("page_type", "play_onboarding");

        // Skipped only when setDevParameters was given null; values go through String.valueOf, so
        // a null value appears as "null".
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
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
