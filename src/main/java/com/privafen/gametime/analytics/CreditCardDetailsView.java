/*
 * Builds the flat string parameter map for a view event of the credit card details page, with the
 * same dev and payload prefix scheme as the click event but only an interaction argument.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreditCardDetailsView implements Mappable {
    /**
     * Unannotated, so any string, or null, goes straight into the interaction key.
     */
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    public CreditCardDetailsView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Uses page_type rather than target_page_type, and with no source page the map has just
        // two fixed keys before the prefixed entries.
        params.put("page_type", "credit_card_details");
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public CreditCardDetailsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map by reference; null makes getParams skip dev entries and makes
        // addDevParameter throw NullPointerException.
        this.dev = dev;
        return this;
    }

    public CreditCardDetailsView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
