/*
 * Describes a view of the purchase-ready page as an analytics event named "view", flattened by
 * getParams into string parameters the same way PurchaseReadyClick does it: fixed fields first,
 * then dev and payload entries under "dev_" and "payload_" prefixes. It reuses that class's
 * Interaction constants and has no source page field.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PurchaseReadyView implements Mappable {
    private String eventId;
    private String listingId;
    @PurchaseReadyClick.Interaction private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Takes interaction first, unlike PurchaseReadyClick, whose constructor takes it third;
     * swapped arguments still compile because all three are Strings.
     */
    public PurchaseReadyView(@PurchaseReadyClick.Interaction String interaction, String eventId, String listingId) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("interaction", interaction);
        // page_type is constant here, where the click event writes target_page_type instead.
        eventParams.put("page_type", "purchase_ready");
        eventParams.put("event_id", eventId);
        eventParams.put("listing_id", listingId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                eventParams.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry: payload.entrySet()) {
                eventParams.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return eventParams;
    }

    /**
     * Returns the interface type, so chain addPayloadParameter first; throws NullPointerException
     * after setDevParameters(null).
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public PurchaseReadyView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public PurchaseReadyView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() { return "view"; }
}
