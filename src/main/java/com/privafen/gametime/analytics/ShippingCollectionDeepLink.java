/*
 * Builds a deep_link analytics event for the shipping_collection page, carrying the opened link
 * and optional dev_ prefixed extras that getParams flattens to strings.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ShippingCollectionDeepLink implements Mappable {

    private String link;
    /**
     * Kept by reference when replaced through setDevParameters; null makes getParams emit only
     * link and page_type.
     */
    private Map<String, Object> dev = new HashMap<>();

    public ShippingCollectionDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null link is stored as a null map value rather than skipped.
        params.put("link", link);
        params.put("page_type", "shipping_collection");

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
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        this.dev = devParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
