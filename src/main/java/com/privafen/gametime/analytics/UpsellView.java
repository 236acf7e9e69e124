/*
 * Builds the parameter map for a "view" event of the upsell page. It follows the same pattern as
 * UpsellClick: one interaction string, optional "dev_" and "payload_" entries, and a new map on
 * each getParams call. Unlike the click event, it records a single page_type entry instead of
 * source and target page types.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class UpsellView implements Mappable {
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();
    private String interaction;

    /**
     * This parameter carries no marker annotation, so any string, or null, is stored and emitted
     * as is.
     */
    public UpsellView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", this.interaction);
        params.put("page_type", "upsell");
        if (this.dev != null) {
            for(Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (this.payload != null) {
            for(Map.Entry<String, Object> entry : this.payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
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
        this.dev = dev;
        return this;
    }

    public UpsellView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    public UpsellView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
