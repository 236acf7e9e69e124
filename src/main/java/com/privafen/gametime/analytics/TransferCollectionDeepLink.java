/*
 * Builds the parameter map for a deep_link analytics event that opens the transfer collection
 * page. The map carries the link string and any optional dev extras, flattened with a "dev_"
 * prefix in the same way as the click and view events.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TransferCollectionDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public TransferCollectionDeepLink(String link) {
        this.link = link;
    }

    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The link is stored unchecked, so a null link becomes a null map value.
        map.put("link", link);
        map.put("page_type", "transfer_collection");

        if (dev != null) {
            for (Map.Entry entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public Mappable setDevParameters(Map<String, Object> map) {
        dev = map;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

}
