/*
 * Builds a view analytics event for the account_collection page from an interaction string plus
 * optional dev and payload maps. getParams returns a new map each call, prefixing dev keys with
 * dev_ and payload keys with payload_, converting values with String.valueOf, and skipping any
 * section whose map was set to null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AccountCollectionView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    public AccountCollectionView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("interaction", interaction);
        parameters.put("page_type", "account_collection");
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                parameters.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                parameters.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return parameters;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns AccountCollectionView rather than Mappable, unlike addDevParameter, so payload calls
     * must come first in a chain to avoid a cast.
     */
    public AccountCollectionView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // The caller's map is kept by reference and replaces the old one; entries added before are
        // discarded.
        dev = devParameters;
        return this;
    }

    public AccountCollectionView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
