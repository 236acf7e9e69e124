/*
 * Describes a seat-location page view as an analytics event named "view". Its getParams flattens a
 * fixed interaction, transaction id and page type, plus prefixed dev and payload extras, into a
 * new string map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SeatLocationView implements Mappable {

    private String transactionId;
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Takes interaction first and transactionId second, the reverse of SeatLocationClick's
     * constructor.
     */
    public SeatLocationView(String interaction, String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        // Uses the key "page_type" where SeatLocationClick writes "target_page_type".
        params.put("page_type", "seat_location");
        params.put("transaction_id", transactionId);

        // Null groups are skipped; values are converted with String.valueOf, so a null value
        // becomes "null".
        if (dev != null) {
            for (Map.Entry<String, Object> value : dev.entrySet()) {
                params.put("dev_" + value.getKey(), String.valueOf(value.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> value : payload.entrySet()) {
                params.put("payload_" + value.getKey(), String.valueOf(value.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // A repeated key replaces the earlier value; throws NullPointerException if dev was set to
        // null.
        dev.put(key, value);
        return this;
    }

    public SeatLocationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the caller's map, not a copy, so later changes to it appear in getParams.
        this.dev = dev;
        return this;
    }

    public SeatLocationView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
