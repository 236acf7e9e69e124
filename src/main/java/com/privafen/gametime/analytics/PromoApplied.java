/*
 * Describes a promo code being applied as an analytics event named "promo_applied", carrying
 * listing, event and performer ids plus optional dev and payload extras. getParams rebuilds a flat
 * string map on each call, with the three ids under fixed keys and the extras under "dev_" and
 * "payload_" prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PromoApplied implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String listingId, eventId, performerId;

    /**
     * The ids are stored as given and never parsed, so a null id becomes a null value under its
     * key.
     */
    public PromoApplied(String listingId, String eventId, String performerId) {
        this.listingId = listingId;
        this.eventId = eventId;
        this.performerId = performerId;
    }

    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> params = new HashMap<>();

        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        params.put("performer_id", performerId);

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

    /**
     * Returns PromoApplied rather than Mappable, so payload calls chain onto each other and should
     * come before addDevParameter in a chain.
     */
    public PromoApplied addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public PromoApplied setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "promo_applied";
    }
}
