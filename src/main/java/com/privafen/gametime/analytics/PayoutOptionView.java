/*
 * Builds the parameter map for a view analytics event on the payout option page, reported under
 * the event name view. It follows the click event's pattern, with an interaction string plus dev
 * and payload maps flattened using the dev_ and payload_ prefixes. The page is written as
 * page_type, and there is no source page.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PayoutOptionView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public PayoutOptionView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "payout_option");

        // The null checks are needed because the set methods store the passed map as given,
        // including null.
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

    /**
     * Returns Mappable, so a chain continues only with interface methods.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public PayoutOptionView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        dev = parameters;
        return this;
    }

    public PayoutOptionView setPayloadParameters(Map<String, Object> parameters) {
        payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
