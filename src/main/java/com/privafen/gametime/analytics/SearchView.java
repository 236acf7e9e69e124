/*
 * Builds the parameter map for a "view" event whose page_type is fixed to "search", with the
 * interaction given at construction. Extras follow the same "dev_"/"payload_" prefixing and
 * by-reference set methods as SearchClick and SearchKeystroke, and getParams builds a new map on
 * each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SearchView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SearchView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("interaction", interaction);
        // Unlike SearchClick, which writes target_page_type, this event marks the search page
        // under the page_type key.
        mapping.put("page_type", "search");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                mapping.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                mapping.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return mapping;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns SearchView, unlike addDevParameter's Mappable, so only this method allows chaining
     * without a cast.
     */
    public SearchView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SearchView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
