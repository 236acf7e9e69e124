/*
 * Models a view analytics event for the billing collection page, built from an interaction value
 * plus optional dev and payload extras. getParams copies interaction and a fixed page_type of
 * billing_collection into a new map, then adds each dev and payload value as text under dev_ and
 * payload_ keys. eventName always returns view.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class BillingCollectionView implements Mappable {
    private Map<String, Object> dev;
    private Map<String, Object> payload;
    /**
     * Uses the click event's Interaction constants, whose source-only retention means any string
     * is accepted.
     */
    private @BillingCollectionClick.Interaction String interaction;

    public BillingCollectionView(@BillingCollectionClick.Interaction String interaction) {
        this.dev = new HashMap<>();
        this.payload = new HashMap<>();
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "billing_collection");

        if(dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if(payload != null) {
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

    /**
     * Returns the concrete type for chaining, unlike addDevParameter, which returns Mappable.
     */
    public BillingCollectionView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> value) {
        dev = value;
        return this;
    }

    public BillingCollectionView setPayloadParameters(Map<String, Object> value) {
        payload = value;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
