/*
 * Builds a view analytics event for the shipping_collection page, holding an interaction string
 * plus optional dev and payload maps. getParams writes interaction and page_type first, then each
 * map entry under a dev_ or payload_ prefix as its String.valueOf text, and eventName returns
 * view.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ShippingCollectionView implements Mappable {

    private String interaction;
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    public ShippingCollectionView(String interaction) {
        this.interaction = interaction;
    }

    /**
     * Returns a new map on each call; for example, interaction none with payload {count=2} gives
     * interaction=none, page_type=shipping_collection and payload_count=2.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "shipping_collection");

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

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns this class rather than Mappable, so chain payload calls before addDevParameter or
     * setDevParameters.
     */
    public ShippingCollectionView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        this.dev = devParameters;
        return this;
    }

    public ShippingCollectionView setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
