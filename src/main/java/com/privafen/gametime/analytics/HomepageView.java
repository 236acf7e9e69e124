/*
 * Builds the parameter map for a "view" analytics event on the homepage: one interaction string
 * from the caller plus a fixed page_type, followed by extras prefixed with "dev_" and "payload_".
 * The map is assembled the same way as in HomepageClick.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class HomepageView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Unlike HomepageClick, this argument has no annotation listing its values. Any string,
     * including null, is stored and emitted under "interaction".
     */
    public HomepageView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "homepage");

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

    public HomepageView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Keeps the caller's map by reference, as setDevParameters does. A null map makes getParams
     * omit all payload entries.
     */
    public HomepageView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
