/*
 * Builds the analytics parameters for a view of the tiebreaker page, reported under the event name
 * "view". It works like the click event but records only the interaction string and a fixed
 * page_type. Developer and payload parameters are added under "dev_" and "payload_" prefixes each
 * time getParams runs.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Interaction that responds to view on the game tie breaker
 *
 */
public class TiebreakerView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

  
    private String interaction;
    /**
     * Unlike the click event, this interaction parameter carries no annotation listing expected
     * values. A null is stored as a null value.
     */
    public TiebreakerView(String interaction) {
        this.interaction = interaction;
    }
    @Override
    public Map<String, String> getParams() {
        Map<String, String> attr = new HashMap<>();
        attr.put("interaction", interaction);
        attr.put("page_type", "tiebreaker");

        if(dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
                attr.put("dev_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if(payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()) {
                attr.put("payload_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return attr;
    }
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }
    /**
     * Returns TiebreakerView so payload calls chain, while addDevParameter returns Mappable. Put
     * payload calls before dev calls in a chain.
     */
    public TiebreakerView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }
    public TiebreakerView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }
    @Override
    public String eventName() {
        return "view";
    }
}
