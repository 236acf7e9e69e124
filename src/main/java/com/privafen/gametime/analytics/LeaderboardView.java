/*
 * Builds the parameters for a leaderboard view event named "view". getParams flattens the
 * interaction, a fixed page_type of leaderboard, and developer and payload entries with "dev_" and
 * "payload_" prefixes into a new string map. The one constructor argument reuses
 * LeaderboardClick's Interaction constants.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardView implements Mappable {

    private String interaction;
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The Interaction annotation is not enforced, so any string, or null, is stored.
     */
    public LeaderboardView(@LeaderboardClick.Interaction String interaction) {
        this.interaction = interaction;
    }

    /**
     * Dev entries are written before payload entries, and the prefixes keep them from colliding
     * with interaction or page_type.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "leaderboard");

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

    public LeaderboardView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    /**
     * The map is kept by reference, so addPayloadParameter writes into the caller's map.
     */
    public LeaderboardView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
