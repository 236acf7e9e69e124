/*
 * Builds the parameter map for a "view" analytics event on the add_credit_card_manual page. Only
 * an interaction string is taken in the constructor, and dev and payload entries are added or
 * replaced through chainable methods that return this instance. getParams writes "interaction" and
 * a fixed "page_type", then the extra entries under "dev_" and "payload_" prefixes, skipping
 * either map if it was set to null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AddCreditCardManualView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public AddCreditCardManualView(String interaction) {
        this.interaction = interaction;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        // The key here is "page_type", not "target_page_type", and no source page is recorded for
        // this event.
        params.put("page_type", "add_credit_card_manual");

        if (dev != null) {
            for (Map.Entry<String, Object> val : dev.entrySet()) {
                params.put("dev_" + val.getKey(), String.valueOf(val.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> val : payload.entrySet()) {
                params.put("payload_" + val.getKey(), String.valueOf(val.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public AddCreditCardManualView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * The map is kept by reference, and null is allowed, but a later addDevParameter then has no
     * map to write into.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devValues) {
        this.dev = devValues;
        return this;
    }

    public AddCreditCardManualView setPayloadParameters(Map<String, Object> payloadValues) {
        this.payload = payloadValues;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
