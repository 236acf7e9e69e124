/*
 * Builds the parameter map for an analytics "view" event of the change-ticket-quantity page. One
 * interaction value is fixed at construction, and optional dev and payload maps are flattened into
 * prefixed string keys on each getParams call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ChangeTicketQuantityView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public ChangeTicketQuantityView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // Unlike the click event, the page is sent under page_type and no source page type is
        // included.
        map.put("interaction", this.interaction);
        map.put("page_type", "change_ticket_quantity");

        if(this.dev != null) {
            for(Map.Entry<String, Object> entry : this.dev.entrySet()) {
                // String.valueOf turns a null value into "null"; for example, dev entry build=42
                // becomes dev_build="42".
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if(this.payload != null) {
            for(Map.Entry<String, Object> entry : this.payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public ChangeTicketQuantityView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Keeps the caller's map rather than a copy. Passing null makes getParams skip the dev
        // keys.
        this.dev = parameters;
        return this;
    }

    public ChangeTicketQuantityView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
