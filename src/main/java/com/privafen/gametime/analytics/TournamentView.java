/*
 * Builds the analytics parameters for a "view" event on a tournament page, using the same dev and
 * payload handling as the tournament click event. getParams returns a fresh map with the
 * interaction, a fixed "tournament" page type, and "dev_" and "payload_" prefixed entries whose
 * values are turned into strings. The add methods write into the current maps, and the set methods
 * replace the map references, with null skipped by getParams.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TournamentView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    public TournamentView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Uses the key "page_type" instead of "target_page_type", and there is no source page key.
        params.put("page_type", "tournament");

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
     * Returns TournamentView, while addDevParameter returns Mappable, so payload calls must come
     * before dev calls in a chain.
     */
    public TournamentView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        dev = params;
        return this;
    }

    public TournamentView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
