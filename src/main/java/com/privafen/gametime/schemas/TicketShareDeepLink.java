/*
 * Describes a deep link that led to the ticket share page as a deep_link analytics event with the
 * link and page_type ticket_share, plus dev_-prefixed developer parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class TicketShareDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public TicketShareDeepLink(@NonNull String link) {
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
        params.put("page_type", "ticket_share");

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
        // Stores the given map by reference, so addDevParameter afterwards adds to the caller's
        // map and the caller's later edits reach getParams.
        this.dev = dev;
        return this;
    }
}
