/*
 * Builds the analytics record for viewing the venue-location page. getParams writes the
 * interaction, a fixed page_type of venue_location and the transaction id. It then copies dev and
 * payload extras under "dev_" and "payload_" prefixes, with each value passed through
 * String.valueOf, and eventName reports "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VenueLocationView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;
    private String transactionId;

    /**
     * The constructor takes interaction first and transaction id second, the reverse of
     * VenueLocationClick's order, and stores both unchecked.
     */
    public VenueLocationView(String interaction, String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "venue_location");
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

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public VenueLocationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the given map itself, and passing null makes getParams skip dev entries.
        this.dev = dev;
        return this;
    }

    public VenueLocationView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
