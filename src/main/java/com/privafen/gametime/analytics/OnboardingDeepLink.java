/*
 * Builds a deep_link analytics event for onboarding. getParams puts in the stored link and a fixed
 * page_type of "onboarding", then copies each dev entry under a dev_ prefix, skipping the dev map
 * if it was set to null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OnboardingDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public OnboardingDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The link is stored as given, so a null link is sent as a null value.
        params.put("link", link);
        params.put("page_type", "onboarding");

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
        return "deep_link";
    }
}
