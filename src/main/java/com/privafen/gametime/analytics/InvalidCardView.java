/*
 * Builds the analytics parameters for a view of the invalid-card page, reported by eventName as
 * "view". It keeps the same dev and payload maps, "dev_" and "payload_" prefixes and chaining
 * rules as the click event, but sends "page_type" instead of a target and source page type.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class InvalidCardView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Unlike the click event, the argument carries no annotation listing the expected values, so
     * any string, or null, is stored as given.
     */
    public InvalidCardView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "invalid_card");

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

    public InvalidCardView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public InvalidCardView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
