/*
 * Builds parameters for a "view" analytics event on the help page, following the same pattern as
 * HelpClick but with a single interaction argument and a "page_type" key in place of the source
 * and target keys. Dev and payload extras are prefixed and turned into text in getParams, which
 * builds a new map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class HelpView implements Mappable {
    private Map<String,Object> dev = new HashMap<>();
    private Map<String,Object> payload = new HashMap<>();
    private String interaction;

    public HelpView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Fixed to "help" for every instance; only the interaction varies.
        params.put("page_type", "help");
        // Add dev parameters
        if (dev != null) {
            for (Map.Entry<String, Object> item : dev.entrySet()) {
                params.put("dev_"+item.getKey(), String.valueOf(item.getValue()));
            }
        }
        // Add payload parameters
        if (payload != null) {
            for (Map.Entry<String, Object> item : payload.entrySet()) {
                params.put("payload_"+item.getKey(), String.valueOf(item.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public HelpView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String,Object> params) {
        // Keeps the caller's map by reference; a null map is skipped by the check in getParams.
        dev = params;
        return this;
    }

    public HelpView setPayloadParameters(Map<String,Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
