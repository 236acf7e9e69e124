/*
 * Builds the parameter map for a "view" analytics event on an event page. It combines the
 * interaction, ids, metro, display mode, get-in price and all-in flag given at construction with a
 * constant "page_type" of "event". Numbers and flags are turned to text. Dev and payload extras
 * follow under "dev_" and "payload_" prefixes, so they never overwrite the fixed keys.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class EventView implements Mappable {

    /**
     * Display modes "list" and "map" as source-only constants; mode is an open String, so other
     * values pass through unchecked.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        String LIST = "list";
        String MAP = "map";
    }

    private String interaction;
    private String eventId;
    private String performerId;
    private String venueId;
    private String metro;
    private String mode;
    /**
     * These are a primitive double and boolean, so unlike the String fields they are never null
     * and always give a text value.
     */
    private double getInPrice;
    private boolean allInPricing;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Interaction comes first and mode comes last, after the price and flag; the many String
     * parameters can be swapped without a compile error.
     */
    public EventView(String interaction,
                     String eventId,
                     String performerId,
                     String venueId,
                     String metro,
                     double getInPrice,
                     boolean allInPricing,
                     String mode) {

        this.eventId = eventId;
        this.performerId = performerId;
        this.venueId = venueId;
        this.metro = metro;
        this.mode = mode;
        this.getInPrice = getInPrice;
        this.allInPricing = allInPricing;
        this.interaction = interaction;
        this.mode = mode;
    }

    @Override
    public Map<String, String> getParams () {

        HashMap<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "event");
        map.put("event_id", eventId);
        map.put("performer_id", performerId);
        map.put("venue_id", venueId);
        map.put("metro", metro);
        map.put("mode", mode);
        // The double is written in Java's default form, so 42.5 gives "42.5", 10 gives "10.0" and
        // 12,000,000 gives "1.2E7"; the flag gives "true" or "false".
        map.put("get_in_price", String.valueOf(getInPrice));
        map.put("all_in_pricing", String.valueOf(allInPricing));

        if ( this.dev != null ) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()){
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (this.payload != null) {
            for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public EventView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    public EventView setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() { return "view"; }

}
