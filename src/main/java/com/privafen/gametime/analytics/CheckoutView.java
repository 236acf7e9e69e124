/*
 * Builds the parameters for a "view" analytics event on the checkout page. It stores the given
 * interaction string and, on each getParams call, copies dev and payload extras into a fresh
 * string map under "dev_" and "payload_" key prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CheckoutView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The argument carries no annotation, so no set of expected values is documented here; a null
     * is stored as a null value.
     */
    public CheckoutView(String interaction) {
        this.interaction = interaction;

    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // The key here is page_type, not the target_page_type that CheckoutClick sends.
        params.put("page_type", "checkout");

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

    public CheckoutView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public CheckoutView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
