package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Listing page view event, sent under the name "view" with page_type "listing".
 */
public class ListingView implements Mappable {

    private String performerId, listingId, eventId, metro, interaction;
    private double displayedPrice;
    private boolean allInPricing;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Indicates the user has seen a listing page view
     *
     * @param interaction    The interaction used
     * @param performerId    Id of the performer
     * @param listingId      Id of the listing
     * @param eventId        Id of the event
     * @param metro          The metro that the event is in
     * @param displayedPrice The displayed price of the listing
     * @param allInPricing   Whether the price is displayed as all-in pricing (includes fees)
     */
    public ListingView(String interaction, String performerId, String listingId, String eventId, String metro, double displayedPrice, boolean allInPricing) {
        // Unlike in ListingClick, interaction is the first argument here and has no annotation, so
        // any string is accepted.
        this.performerId = performerId;
        this.listingId = listingId;
        this.eventId = eventId;
        this.metro = metro;
        this.displayedPrice = displayedPrice;
        this.allInPricing = allInPricing;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "listing");
        params.put("performer_id", performerId);
        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        params.put("metro", metro);
        // A price of 20 is sent as "20.0", and allInPricing is sent as "true" or "false".
        params.put("displayed_price", String.valueOf(displayedPrice));
        params.put("all_in_pricing", String.valueOf(allInPricing));
        // Prefixed extras follow the fixed keys and cannot replace them. Null maps are skipped.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if(payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()){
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
     * Add a client side payload to tag to the event
     * @param key   The name of the tag
     * @param value The value of the tag
     */
    public ListingView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map, not a copy, and null turns off dev entries.
        this.dev = dev;
        return this;
    }

    /**
     * Replace payload parameters
     *
     * @param payload The new map of input parameters
     */
    public ListingView setPayloadParameters(Map<String, Object> payload) {
        // Keeps the caller's map, not a copy, and null turns off payload entries.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
