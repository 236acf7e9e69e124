/*
 * Describes a view of the unlist-confirmation page as an analytics event named "view". On each
 * getParams call it flattens three identifiers, a fixed page_type and prefixed dev and payload
 * extras into a string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UnlistConfirmationView implements Mappable {

    private String interaction;
    private String resaleListingId;
    private String eventId;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Takes interaction first, unlike UnlistConfirmationClick; swapping the arguments would
     * silently mislabel the listing and event IDs.
     */
    public UnlistConfirmationView(String interaction, String resaleListingId, String eventId) {
        this.resaleListingId = resaleListingId;
        this.eventId = eventId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        // Uses page_type rather than the click event's target_page_type, and this event has no
        // source page field.
        map.put("page_type", "unlist_confirmation");
        map.put("resale_listing_id", resaleListingId);
        map.put("event_id", eventId);
        // Prefixing and null handling match UnlistConfirmationClick: dev key k becomes dev_k, with
        // its value converted through String.valueOf.
        if (dev != null)
            for (Map.Entry<String, Object> entry : dev.entrySet())
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
        if (payload != null)
            for (Map.Entry<String, Object> entry : payload.entrySet())
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public UnlistConfirmationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public UnlistConfirmationView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
