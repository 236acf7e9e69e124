/*
 * Builds the analytics event for reaching the change-payment-method page through a deep link,
 * carrying the link plus optional dev values. getParams flattens these into Strings the same way
 * the click and view events do, but this event has no payload map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ChangePaymentMethodDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public ChangePaymentMethodDeepLink(String link) {
        this.link = link;
    }

    @Override public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        // The link is stored as given, so a null link becomes a null value in the returned map.
        map.put("link", link);
        map.put("page_type", "change_payment_method");

        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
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
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override public String eventName() { return "deep_link"; }
}
