/*
 * Builds the parameter map for a view event of the install page, using the same sequence of
 * constructing, adding extras and reading getParams as the click event, but with only an
 * interaction argument.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class InstallView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public InstallView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Uses page_type rather than the click's target_page_type and has no source page entry;
        // extras get the same dev_ and payload_ prefixes.
        params.put("interaction", interaction);
        params.put("page_type", "install");
        if (dev != null) {
            for(Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for(Map.Entry<String, Object> entry : this.payload.entrySet()) {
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

    public InstallView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Stores the caller's map by reference, so later edits to it show in getParams; null
        // removes all dev_ entries.
        this.dev = params;
        return this;
    }

    public InstallView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        // Always "view"; together with page_type=install in getParams, this identifies the event.
        return "view";
    }
}
