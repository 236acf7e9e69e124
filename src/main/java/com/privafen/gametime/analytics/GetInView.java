/*
 * Records a view of the get-in page as an analytics event named "view", carrying the event id,
 * get-in price, all-in-pricing flag and an interaction string. Dev and payload entries can be
 * added or replaced; each getParams call flattens them with "dev_" and "payload_" prefixes into a
 * new map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GetInView implements Mappable {
    private Map<String, Object> dev = new HashMap<String, Object>();
    private Map<String, Object> payload = new HashMap<String, Object>();
    private String eventId;
    private double getInPrice;
    private boolean allInPricing;
    private String interaction;

    /**
     * Interaction comes first here, unlike GetInClick, and carries no annotation, so no set of
     * allowed values is marked.
     */
    public GetInView(String interaction,
                      String eventId,
                      double getInPrice,
                      boolean allInPricing) {
        this.eventId = eventId;
        this.getInPrice = getInPrice;
        this.allInPricing = allInPricing;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        // The page is written under page_type, not the target_page_type key that GetInClick uses.
        map.put("page_type", "get_in");
        map.put("event_id", eventId);
        // Rendered by String.valueOf, so a price of 30 becomes "30.0".
        map.put("get_in_price", String.valueOf(getInPrice));
        map.put("all_in_pricing", String.valueOf(allInPricing));

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public GetInView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public GetInView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
