/*
 * Describes unlocking a deal as an analytics event named "unlock_deal". The constructor fixes the
 * event, listing, metro, performer and interaction values, and getParams merges them with any
 * "dev_"- and "payload_"-prefixed extras into a fresh string map on each call.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class UnlockDeal implements Mappable {

    private String eventId;
    private String listingId;
    private String metro;
    private String performerId;
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Construct the Event by passing in all required params.
     * @param eventId id for the event listing
     * @param listingId id for the resale listing
     * @param metro name of metro area
     * @param performerId id for the performer
     * @param interaction the name of the interaction that took place
     */
    public UnlockDeal(String eventId, String listingId, String metro, String performerId, @Interaction String interaction) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.metro = metro;
        this.performerId = performerId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("event_id", eventId);
        // The listing id goes out under listing_id, not the resale_listing_id key used by the
        // unlist survey events.
        params.put("listing_id", listingId);
        params.put("metro", metro);
        params.put("performer_id", performerId);
        params.put("interaction", interaction);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Dev key "x" with value 2 becomes "dev_x" -> "2"; a null value becomes the text
                // "null".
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
        this.dev.put(key, value);
        return this;
    }

    public UnlockDeal addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> data) {
        // Stores the caller's map itself, so later changes to it, or a null passed here, affect
        // every later getParams and addDevParameter call.
        this.dev = data;
        return this;
    }

    public UnlockDeal setPayloadParameters(Map<String, Object> data) {
        this.payload = data;
        return this;
    }

    @Override
    public String eventName() {
        return "unlock_deal";
    }

    /**
     * Source-retention list of the interaction strings the constructor expects; other strings
     * still compile and are sent unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interaction {
        String SEAT_MAP_PIN = "seat_map_pin";
        String SWIPE = "swipe";
    }

}
