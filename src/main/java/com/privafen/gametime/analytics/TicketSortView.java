/*
 * Builds the parameter map for a view event on the ticket sort page from one required interaction
 * string plus optional dev and payload extras. Extras are collected through chained add or set
 * calls, then getParams flattens them into string entries under "dev_" or "payload_" prefixed
 * keys, alongside the fixed page_type.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TicketSortView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public TicketSortView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        //Required parameters
        params.put("interaction", interaction);
        // Uses the key page_type, whereas the click event for this page sends target_page_type and
        // source_page_type.
        params.put("page_type", "ticket_sort");
        //DEV Parameters
        if (dev != null) {
            for(Map.Entry<String, Object>entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        //Payload Parameters
        if (payload != null) {
            for(Map.Entry<String, Object>entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter (String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TicketSortView addPayloadParameter (String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters (Map<String, Object> devParams) {
        // Stores the given map itself, so it stays shared with the caller; null makes getParams
        // skip dev entries.
        dev = devParams;
        return this;
    }

    public TicketSortView setPayloadParameters (Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
