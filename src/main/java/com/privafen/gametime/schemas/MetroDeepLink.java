/*
 * Describes a deep link that led to a metro page as a deep_link analytics event with the link,
 * page_type metro and the metro value, followed by dev_-prefixed developer parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MetroDeepLink implements Mappable  {

    private Map<String, Object> dev = new HashMap<>();
    private String metro;
    private String link;

    public MetroDeepLink(@NonNull String link, @NonNull String metro) {
        this.metro = metro;
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "metro");
        params.put("metro", metro);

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
        // Passing null makes getParams skip dev entries, but addDevParameter then needs a map
        // again, since it writes into whatever dev holds.
        this.dev = dev;
        return this;
    }

}
