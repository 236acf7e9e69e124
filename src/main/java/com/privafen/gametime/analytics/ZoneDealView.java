/*
 * Models the viewing of a zone deal as an analytics event named "view". The constructor fixes
 * seven fields, and getParams writes them under fixed keys with page_type always "zone_deal". It
 * then appends dev_ and payload_ prefixed extras from two maps that can be filled or replaced
 * between construction and reading.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ZoneDealView implements Mappable {

    private String performerId;
    private String listingId;
    private String eventId;
    private String metro;
    private double displayedPrice;
    private boolean allInPricing;
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Takes interaction first, unlike ZoneDealClick where it is the fifth argument. Unlike that
     * class, it does not annotate the argument, so no constant set is attached here.
     */
    public ZoneDealView(String interaction,
                        String performerId,
                        String listingId,
                        String eventId,
                        String metro,
                        double displayedPrice,
                        boolean allInPricing) {
        this.performerId = performerId;
        this.listingId = listingId;
        this.eventId = eventId;
        this.metro = metro;
        this.displayedPrice = displayedPrice;
        this.allInPricing = allInPricing;
        this.interaction  = interaction;
    }

    public ZoneDealView addPayloadParameter(String paramKey, Object paramValue) {
        payload.put(paramKey, paramValue);
        return this;
    }

    public ZoneDealView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public Mappable addDevParameter(String paramKey, Object paramValue) {
        dev.put(paramKey, paramValue);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Keeps the caller's map itself. With null, getParams emits no dev_ output, but
        // addDevParameter throws NullPointerException.
        dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Map<String, String> getParams() {
        // Unlike the click event, this uses page_type rather than target_page_type and adds
        // performer_id and metro. A price of 42.5 is sent as "42.5", and a null metro is stored as
        // a null value.
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "zone_deal");
        params.put("performer_id", performerId);
        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        params.put("metro", metro);
        params.put("displayed_price", String.valueOf(displayedPrice));
        params.put("all_in_pricing", String.valueOf(allInPricing));
        // the parameter maps may have been replaced with null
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
}
