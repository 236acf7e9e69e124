/*
 * Describes a view of the compact tickets page as an analytics event named "view". getParams
 * flattens its interaction, transaction id and dev and payload extras into one string map, the
 * same way CompactTicketsClick does.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CompactTicketsView implements Mappable {

    private String transactionId;
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The arguments come interaction first, then transaction id, which is the reverse of the order
     * of CompactTicketsClick's first two parameters.
     */
    public CompactTicketsView(String interaction, String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        // Unlike the click event, the page is written under page_type and no source page is
        // recorded.
        map.put("page_type", CompactTicketsClick.SourcePageType.COMPACT_TICKETS);
        map.put("transaction_id", transactionId);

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

    public CompactTicketsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the caller's map itself rather than a copy; null makes getParams skip the dev
        // entries.
        this.dev = dev;
        return this;
    }

    public CompactTicketsView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
