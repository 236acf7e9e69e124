/*
 * Builds the parameter map for a view of the settings page, under the event name "view". It uses
 * the same dev_ and payload_ prefixing and the same chaining add and set methods as the click
 * event. The interaction is stored as given, and "page_type" is fixed to "settings", with no
 * target or source page keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SettingsView implements Mappable{
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SettingsView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "settings");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Skipped after setPayloadParameters(null); otherwise each entry becomes payload_<key>
        // through String.valueOf, so a null value reads "null".
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    public SettingsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    public SettingsView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
