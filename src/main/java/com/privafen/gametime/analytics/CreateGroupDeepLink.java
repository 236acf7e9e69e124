/*
 * Builds the parameters for a deep_link event that opens the create_group page: getParams returns
 * the link, a fixed page_type, and any dev entries renamed with a dev_ prefix and converted to
 * text by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateGroupDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public CreateGroupDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "create_group");

        if (this.dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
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

    /**
     * Keeps the caller's map itself; getParams tolerates null, but a later addDevParameter then
     * throws NullPointerException.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
