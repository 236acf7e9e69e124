/*
 * Describes a view analytics event for the ticket share page, built the same way as the click
 * event but with the interaction as its only required value and a single "page_type" key in place
 * of the target and source page keys. getParams returns a new map of the fixed entries plus the
 * dev and payload entries under their prefixes, and eventName gives "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TicketShareView implements Mappable {
    // Required parameters
    private String interaction;

    // Defaulted parameters
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public TicketShareView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();

        params.put("interaction", this.interaction);
        // Written after interaction; neither fixed key begins with "dev_" or "payload_", so no
        // extra entry can replace them.
        params.put("page_type", "ticket_share");

        if (this.dev != null) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (this.payload != null) {
            for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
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

    /**
     * Returns TicketShareView so payload calls can chain; chaining through addDevParameter yields
     * only Mappable.
     */
    public TicketShareView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    public TicketShareView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
