/*
 * Builds the parameter map for a "view" analytics event on the trivia question page. The
 * constructor gives the interaction, and the page type is fixed. Optional dev and payload maps,
 * filled by chaining add or set calls, are flattened into "dev_" and "payload_" keys, with each
 * value converted by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaQuestionView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public TriviaQuestionView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // A new map is built on each call, so the result always reflects the current interaction
        // and extra maps.
        map.put("interaction", interaction);
        map.put("page_type", "trivia_question");
        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet())
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet())
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Mappable addDevParameter(String key, Object val) {
        dev.put(key, val);
        return this;
    }

    public TriviaQuestionView addPayloadParameter(String key, Object val) {
        payload.put(key, val);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> val) {
        // Replaces the dev map with the caller's own reference, so earlier dev entries are
        // dropped. A null argument leaves getParams working but makes addDevParameter throw.
        dev = val;
        return this;
    }

    public TriviaQuestionView setPayloadParameters(Map<String, Object> val) {
        payload = val;
        return this;
    }
}
