/*
 * Builds the parameter map for a "deep_link" analytics event that opens the trivia question page,
 * pairing the given link with a fixed page type and optional "dev_" entries.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaQuestionDeepLink implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public TriviaQuestionDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // A null link is stored as a null map value; the "dev_" prefix keeps extra keys from
        // replacing "link" or "page_type".
        map.put("link", link);
        map.put("page_type", "trivia_question");
        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet())
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Mappable addDevParameter(String key, Object val) {
        dev.put(key, val);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> val) {
        // Keeps the caller's map reference; null is allowed and skipped by getParams, but it
        // breaks later addDevParameter calls.
        dev = val;
        return this;
    }
}
