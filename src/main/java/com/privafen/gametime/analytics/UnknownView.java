/*
 * Builds the analytics record for a "view" event on an unknown page. The constructor takes the
 * interaction, and dev and payload entries are added through the chaining methods. getParams
 * flattens all of this into a new string map with "dev_" and "payload_" key prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class UnknownView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public UnknownView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "unknown");

        if (dev != null) {
            for (Map.Entry param : dev.entrySet()) {
                // String.valueOf writes a null value as "null", and the prefix keeps these keys
                // from replacing interaction or page_type.
                params.put("dev_" + param.getKey(), String.valueOf(param.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry param : payload.entrySet()) {
                params.put("payload_" + param.getKey(), String.valueOf(param.getValue()));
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
     * Returns UnknownView so that chains can continue, unlike addDevParameter, whose Mappable
     * result hides this method.
     */
    public UnknownView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public UnknownView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
