/*
 * Describes a view of the trivia splash page as an analytics event named "view". getParams()
 * rebuilds a flat string map on each call from the interaction, a fixed page_type of
 * "trivia_splash", and the dev and payload maps, using the "dev_" and "payload_" key prefixes and
 * String.valueOf values.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaSplashView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public TriviaSplashView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "trivia_splash");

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
     * Returns Mappable, so chained payload calls must come before it.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TriviaSplashView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        dev = params;
        return this;
    }

    /**
     * Stores the map by reference; after null, getParams skips payload entries, but
     * addPayloadParameter throws NullPointerException.
     */
    public TriviaSplashView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
