/*
 * Describes a view of the purchase-processing page as an analytics event named "view". It flattens
 * the interaction, event and listing ids plus optional dev_ and payload_ entries into a string
 * map, the same way ProcessPurchaseClick does.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ProcessPurchaseView implements Mappable {
    private String interaction;
    private String eventId;
    private String listingId;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Argument order differs from ProcessPurchaseClick because interaction comes first here. All
     * three are Strings, so a misordered call still compiles.
     */
    public ProcessPurchaseView(String interaction, String eventId, String listingId) {
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        // Written as a literal equal to SourcePageType.PROCESS_PURCHASE rather than through that
        // constant.
        map.put("page_type", "process_purchase");
        map.put("event_id", eventId);
        map.put("listing_id", listingId);

        if (dev != null) {
            for (Map.Entry<String, Object> e : dev.entrySet())
                map.put("dev_" + e.getKey(), String.valueOf(e.getValue()));
        }
        if (payload != null) {
            for (Map.Entry<String, Object> e : payload.entrySet())
                map.put("payload_" + e.getKey(), String.valueOf(e.getValue()));
        }
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public ProcessPurchaseView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the caller's map by reference. After null, getParams skips dev keys, but
     * addDevParameter throws NullPointerException.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public ProcessPurchaseView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
