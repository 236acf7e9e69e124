/*
 * Describes a deep link that led to an event page as a deep_link analytics event, whose params
 * hold the link, page_type event and the event id, then any developer parameters under a dev_
 * prefix.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class EventDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String eventId;
    private String link;

    public EventDeepLink(@NonNull String link, @NonNull String eventId) {
        this.eventId = eventId;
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
        params.put("page_type", "event");
        params.put("event_id", eventId);

        // Add dev params if available
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // The dev_ prefix keeps these keys off the three fixed ones; link L, id 42 and dev
                // {src=push} give {link=L, page_type=event, event_id=42, dev_src=push}.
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
