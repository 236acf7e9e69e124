/*
 * Builds the parameters for a "deep_link" analytics event on the selling page. They hold the link
 * given at construction plus any dev entries, each sent under a "dev_" key with its value turned
 * into a string.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellingDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public SellingDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();

        map.put("link", link);
        map.put("page_type", "selling");

        // Skipped when setDevParameters was given null. The prefix keeps dev keys from replacing
        // "link" or "page_type".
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
    public Mappable setDevParameters(Map<String, Object> map) {
        dev = map;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
