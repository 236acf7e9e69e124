/*
 * Builds a view analytics event for the account page from an interaction string plus optional dev
 * and payload maps, flattened by getParams into a new string map with dev_ and payload_ key
 * prefixes. For example, interaction tab with payload id=7 gives interaction -> tab, page_type ->
 * account and payload_id -> "7".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AccountView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    public AccountView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("interaction", interaction);
        parameters.put("page_type", "account");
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
     * Returns AccountView, so payload calls chain without a cast, unlike calls after
     * addDevParameter, which returns Mappable.
     */
    public AccountView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Replaces the dev map by reference; later changes to the caller's map show up in
        // getParams.
        dev = parameters;
        return this;
    }

    public AccountView setPayloadParameters(Map<String, Object> parameters) {
        payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
