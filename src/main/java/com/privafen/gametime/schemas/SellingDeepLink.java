/*
 * Describes a deep link that led to the selling page as a deep_link analytics event carrying the
 * link and page_type selling, plus dev_-prefixed developer parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class SellingDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public SellingDeepLink(@NonNull String link) {
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String,String> getParams() {
        // A new map is built on every call, so the caller may change the result without touching
        // this object, and dev changes made since the last call show up.
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "selling");

        // Add dev params if available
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
        this.dev = dev;
        return this;
    }
}
