/*
 * Models a view analytics event for the link_flash_seats page, flattened by getParams into fixed
 * interaction, page_type and transaction_id keys followed by dev_ and payload_ prefixed entries,
 * in the same way as the click event.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LinkFlashSeatsView implements Mappable {
    private String interaction;
    private String transactionId;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();


    @Override
    public Map<String, String> getParams() {
        Map<String, String> m = new HashMap<>();
        // Uses page_type rather than target_page_type and has no source page entry; interaction is
        // a plain String with no annotation.
        m.put("interaction", interaction);
        m.put("page_type", "link_flash_seats");
        m.put("transaction_id", transactionId);
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                m.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                m.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return m;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public LinkFlashSeatsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // Stores the caller's map by reference; null makes getParams skip dev entries and makes
        // addDevParameter throw.
        this.dev = devParameters;
        return this;
    }

    public LinkFlashSeatsView setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    /**
     * Takes interaction first and then transactionId, the reverse of the click event's first two
     * arguments; both are Strings, so a swap compiles.
     */
    public LinkFlashSeatsView(String interaction, String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
