/*
 * Models a deep link analytics event for the billing collection page. getParams returns a new map
 * with link, a fixed page_type, and each dev value as text under a dev_ key, and eventName always
 * returns deep_link.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class BillingCollectionDeepLink implements Mappable {
    private Map<String, Object> dev;
    private String link;

    public BillingCollectionDeepLink(String link) {
        this.dev = new HashMap<>();
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "billing_collection");

        if(dev != null) {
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
    public Mappable setDevParameters(Map<String, Object> value) {
        // Stores the caller's map rather than a copy; null here suppresses every dev_ key but
        // makes addDevParameter throw.
        dev = value;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
