/*
 * Describes a deep link that led to the my tickets page as a deep_link analytics event with only
 * the link and page_type my_tickets as fixed params, plus dev_-prefixed developer parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MyTicketsDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public MyTicketsDeepLink(@NonNull String link) {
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
        params.put("page_type", "my_tickets");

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
        // A repeated key replaces its earlier value; the Mappable return type lets further
        // interface calls be chained on the same object.
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }
}
