/*
 * Builds the parameter map for a "view" analytics event on the selling confirmation page. The
 * constructor fixes the interaction, resale listing id and event id. Dev and payload entries can
 * be added one at a time or replaced as whole maps before getParams flattens everything into
 * string values, with dev keys prefixed "dev_" and payload keys prefixed "payload_".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellingConfirmationView implements Mappable {
    private String resaleListingId;
    private String eventId;
    private String interaction;

    /**
     * Both extra maps start empty so the add methods work without a prior set call. The set
     * methods swap in the caller's own map, which is then shared rather than copied.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SellingConfirmationView(String interaction,
                                   String resaleListingId,
                                   String eventId) {
        this.resaleListingId = resaleListingId;
        this.eventId = eventId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();

        map.put("interaction", interaction);
        map.put("page_type", "selling_confirmation");

        map.put("resale_listing_id", resaleListingId);
        map.put("event_id", eventId);

        // The null check covers a null map passed to setDevParameters. Each value goes through
        // String.valueOf, so addDevParameter("count", 3) yields "dev_count" → "3", and a null
        // value yields "null".
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public SellingConfirmationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }


    @Override
    public Mappable setDevParameters(Map<String, Object> map) {
        dev = map;
        return this;
    }

    public SellingConfirmationView setPayloadParameters(Map<String, Object> map) {
        payload = map;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
