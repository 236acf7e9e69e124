/*
 * Builds the parameter map for a "deep_link" analytics event on the metro page from the link and
 * metro strings plus any dev entries. getParams flattens these into String values, with a "dev_"
 * prefix on the extras, in a new map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class MetroDeepLink implements Mappable {
    private String metro;
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Link comes first and metro second, the reverse of the field order; swapped arguments would
     * report each value under the other's key.
     */
    public MetroDeepLink(String link,  String metro) {
        this.metro = metro;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("page_type", "metro");
        map.put("metro", metro);
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
