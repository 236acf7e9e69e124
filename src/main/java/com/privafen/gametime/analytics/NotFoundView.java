/*
 * Builds the flat string parameter map for a "view" analytics event on a not-found page. The
 * constructor fixes the interaction value, and the add and set methods fill two Object-valued
 * maps. getParams merges them into one fresh map, adding "dev_" and "payload_" prefixes to their
 * keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class NotFoundView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    public NotFoundView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "not_found");

        // Either setter may store null, and getParams then simply omits that section. The matching
        // add method still needs a non-null map to put into.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public NotFoundView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public NotFoundView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
