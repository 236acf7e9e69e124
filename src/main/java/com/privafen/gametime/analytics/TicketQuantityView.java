/*
 * Builds the parameters of a "view" analytics event for page type "ticket_quantity", carrying the
 * interaction given at construction. getParams writes the two fixed fields, then dev entries
 * prefixed "dev_" and payload entries prefixed "payload_", with values converted by
 * String.valueOf; the add methods fill those two maps and the set methods replace them with the
 * caller's own map, which may be null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TicketQuantityView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public TicketQuantityView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "ticket_quantity");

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

    public TicketQuantityView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Null is accepted here and makes getParams skip the dev_ keys, but a later
        // addDevParameter then throws NullPointerException.
        dev = devParams;
        return this;
    }

    public TicketQuantityView setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
