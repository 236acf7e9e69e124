/*
 * Builds the analytics record for a view of the list_gt_tickets page and flattens it into a string
 * map. It follows the same pattern as the click record, with dev and payload maps that getParams
 * prefixes, and it adds a displayed price.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ListGtTicketsView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Converted with String.valueOf when sent, so 25 is emitted as "25.0".
     */
    private double displayedPrice;
    private String interaction, eventId, listingId;

    /**
     * The argument order here begins with interaction, unlike the click class, and none of the
     * strings carry the constant-set annotations.
     */
    public ListGtTicketsView(String interaction, String eventId, String listingId, double displayedPrice) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.displayedPrice = displayedPrice;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> eventParams = new HashMap<>();

        eventParams.put("interaction", interaction);
        // The viewed page goes under page_type, whereas the click record uses target_page_type.
        eventParams.put("page_type", "list_gt_tickets");
        eventParams.put("event_id", eventId);
        eventParams.put("listing_id", listingId);
        eventParams.put("displayed_price", String.valueOf(displayedPrice));

        // This guards against a null stored by setDevParameters.
        if (this.dev != null) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
                eventParams.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (this.payload != null) {
            for (Map.Entry<String, Object> item : this.payload.entrySet()) {
                eventParams.put("payload_" + item.getKey(), String.valueOf(item.getValue()));
            }
        }

        return eventParams;
    }

    @Override
    public Mappable addDevParameter(String name, Object value) {
        this.dev.put(name, value);
        return this;
    }

    public ListGtTicketsView addPayloadParameter(String name, Object value) {
        this.payload.put(name, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public ListGtTicketsView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // The page itself travels as page_type in getParams.
        return "view";
    }
}
