/*
 * Records a view of the change-payment-method page as an analytics event, holding the interaction
 * that led to it plus dev and payload maps. Unlike the click event it sends a single page_type
 * rather than source and target pages; building, chaining and flattening otherwise work the same.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ChangePaymentMethodView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public ChangePaymentMethodView(String interaction) {
        this.interaction = interaction;
    }

    @Override public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        map.put("interaction", interaction);
        // Fixed page name for this event; the dev_ and payload_ prefixes below keep added keys
        // from replacing it or the interaction entry.
        map.put("page_type", "change_payment_method");

        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, unlike addDevParameter, so payload calls must come before dev
     * calls in one chain.
     */
    public ChangePaymentMethodView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Stores the given map by reference; a null map is skipped by getParams.
     */
    public ChangePaymentMethodView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override public String eventName() { return "view"; }
}
