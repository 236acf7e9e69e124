/*
 * Models a view of the sell-it-now page as an analytics event named "view", building its map the
 * same way as SellItNowClick: fixed fields first, then dev and payload entries with "dev_" and
 * "payload_" prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellItNowView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String resaleListingId;
    private String eventId;
    private String interaction;

    /**
     * Takes interaction first, while SellItNowClick takes it third; all are Strings, so a mix-up
     * compiles.
     */
    public SellItNowView(String interaction, String resaleListingId, String eventId) {
        this.resaleListingId = resaleListingId;
        this.eventId = eventId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // The key is page_type here, not target_page_type as in SellItNowClick.
        params.put("page_type", "sell_it_now");
        params.put("resale_listing_id", resaleListingId);
        params.put("event_id", eventId);

        // Skipped when setDevParameters stored null; values pass through String.valueOf, so a null
        // value becomes "null".
        if (dev  != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                String key = entry.getKey();
                String newKey = "dev_" + key;
                String value = String.valueOf(entry.getValue());
                params.put(newKey, value);
            }
        }

        if (payload  != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                String key = entry.getKey();
                String newKey = "payload_" + key;
                String value = String.valueOf(entry.getValue());
                params.put(newKey, value);
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public SellItNowView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map itself, not a copy; null removes dev output but makes
        // addDevParameter throw.
        this.dev = dev;
        return this;
    }

    public SellItNowView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
