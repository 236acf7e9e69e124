/*
 * Describes a view of the transfer-tickets page as an analytics event named "view", built the same
 * way as the click event. The constructor sets the interaction, the dev and payload maps gather
 * extra values, and getParams flattens everything into string pairs with "dev_" and "payload_"
 * prefixes on the extras.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TransferTicketsView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public TransferTicketsView(String interaction) {
        this.interaction = interaction;
    }

    /**
     * Unlike the click event, reports a single page_type key and no source page.
     */
    public Map<String, String> getParams() {
        final Map<String, String> map = new HashMap();
        map.put("interaction", interaction);
        map.put("page_type", "transfer_tickets");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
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

    public TransferTicketsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the caller's map itself, so later addDevParameter calls write into it.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    public TransferTicketsView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    public String eventName() {
        return "view";
    }
}
