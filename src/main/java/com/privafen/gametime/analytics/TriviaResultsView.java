/*
 * Builds the parameter map for a "view" analytics event on the trivia_results page, recording the
 * given interaction along with developer and payload extras. getParams gives the extras "dev_" and
 * "payload_" key prefixes and turns their values into strings. The add methods change the current
 * maps, while the set methods replace them by reference, and null skips that group of entries.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaResultsView implements Mappable {
    private String interaction;
    private Map<String, Object> dev;
    private Map<String, Object> payload;

    public TriviaResultsView(String interaction) {
        this.dev = new HashMap<>();
        this.payload = new HashMap<>();
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        // Unlike the click event, this uses the key "page_type" rather than "target_page_type",
        // and it has no source page. Example: interaction "back" with payload {"rank": 2} gives
        // interaction → "back", page_type → "trivia_results", and payload_rank → "2".
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "trivia_results");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                String val = String.valueOf(entry.getValue());
                params.put("dev_" + entry.getKey(), val);
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                String val = String.valueOf(entry.getValue());
                params.put("payload_" + entry.getKey(), val);
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public TriviaResultsView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public TriviaResultsView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
