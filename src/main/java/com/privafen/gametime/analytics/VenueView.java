/*
 * Builds the analytics record for viewing a venue page. It flattens interaction, venue id, metro
 * and a fixed page_type of venue into a string map, followed by dev and payload extras under
 * "dev_" and "payload_" prefixes, and eventName reports "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VenueView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;
    private String venueId;
    private String metro;

    /**
     * Stores the three arguments unchecked. A null venueId or metro becomes a null value in the
     * params map, which HashMap accepts.
     */
    public VenueView(String interaction, String venueId, String metro) {
        this.venueId = venueId;
        this.metro = metro;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "venue");
        map.put("venue_id", venueId);
        map.put("metro", metro);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            // For example, addPayloadParameter("seats", 2) yields payload_seats=2 next to venue_id
            // and metro. A null payload map, possible only after setPayloadParameters(null), adds
            // nothing.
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

    public VenueView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public VenueView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
