/*
 * Assembles the parameters of a deep-link event on the gamer page: the link given at construction,
 * a fixed page_type of gamer, and any dev values written as strings under a dev_ prefix. eventName
 * returns deep_link.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GamerDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public GamerDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("link", this.link);
        params.put("page_type", "gamer");
        // Skipped when setDevParameters has stored null. Values go through String.valueOf, so a
        // null value becomes the text null.
        if (dev != null)
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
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
        this.dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
