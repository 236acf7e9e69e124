/*
 * Builds the parameter map for a "deep_link" analytics event on the "edit_group" page. The
 * constructor stores a link, dev entries can be added or replaced wholesale, and getParams emits
 * the link, the fixed page type and each dev entry under a "dev_" prefix, with values converted by
 * String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class EditGroupDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public EditGroupDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "edit_group");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Kept by reference, replacing any entries added earlier.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
