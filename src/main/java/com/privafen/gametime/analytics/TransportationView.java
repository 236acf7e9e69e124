/*
 * Describes a page view as a flat string map with event name "view", built the same way as the
 * click event but with a single fixed page_type key instead of target and source page types.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TransportationView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public TransportationView(String interaction){
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // interaction is put as stored, so null stays null; extras follow under dev_ and payload_
        // prefixes, which cannot overwrite these two keys.
        params.put("interaction", interaction);
        params.put("page_type", "transportation");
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
     * Writes into whatever dev map is current, including a caller's map from setDevParameters, and
     * throws if null was set.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TransportationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public TransportationView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }


    @Override
    public String eventName() {
        return "view";
    }

}
