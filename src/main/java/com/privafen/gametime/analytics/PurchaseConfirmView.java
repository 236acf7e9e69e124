/*
 * Builds the analytics record for viewing the purchase confirmation page, flattened into a string
 * map under the event name view. It follows the same steps as the click record: fixed keys first,
 * then dev_ and payload_ prefixed extras converted with String.valueOf. The set methods keep the
 * caller's map by reference.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PurchaseConfirmView implements Mappable {

    private String listingId;
    private String eventId;
    private String interaction;
    private Map<String, Object> dev = new HashMap<String, Object>();
    private Map<String, Object> payload = new HashMap<String, Object>();

    /**
     * Interaction comes first here, unlike the click constructor, so positional arguments must
     * follow this order.
     */
    public PurchaseConfirmView(String interaction, String listingId, String eventId) {
        this.listingId = listingId;
        this.eventId = eventId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("interaction", this.interaction);
        // The key is page_type here, whereas the click record writes target_page_type.
        params.put("page_type", "purchase_confirm");
        params.put("listing_id", this.listingId);
        params.put("event_id", this.eventId);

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

    /**
     * Returns Mappable, so call addPayloadParameter before this in a chain.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public PurchaseConfirmView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // After null, getParams skips dev values, but addDevParameter throws NullPointerException.
        this.dev = params;
        return this;
    }

    public PurchaseConfirmView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
