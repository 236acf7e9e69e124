/*
 * Builds parameters for a "view" analytics event of the link-accounts page. It takes only an
 * interaction string and writes a fixed page_type instead of source and target keys. Dev and
 * payload maps are flattened with "dev_" and "payload_" prefixes, and null maps add nothing.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class LinkAccountsView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public LinkAccountsView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Fixed value; only "interaction" depends on the constructor argument.
        params.put("page_type", "link_accounts");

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
        this.dev.put(key, value);
        return this;
    }

    public LinkAccountsView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map itself, not a copy; null removes dev output but makes
        // addDevParameter throw NullPointerException.
        this.dev = dev;
        return this;
    }

    public LinkAccountsView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
