/*
 * Describes a deep_link event for the create_gamer page. getParams emits the given link under
 * link, the fixed page_type, and each dev value as a dev_-prefixed string, skipping dev entirely
 * when setDevParameters was given null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateGamerDeepLink implements Mappable {
    private String link;

    private Map<String, Object> dev = new HashMap<>();

    public CreateGamerDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "create_gamer");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Throws NullPointerException once dev has been set to null.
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
