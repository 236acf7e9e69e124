/*
 * Describes a deep-link analytics event for the ticket share page: the constructor stores the
 * link, the add and set methods fill a dev map, and getParams returns a new map with the link, a
 * fixed page type and each dev entry under a "dev_" prefix, to go with the event name "deep_link".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TicketShareDeepLink implements Mappable {
    // Required parameters
    private String link;

    // Defaulted parameters
    private Map<String, Object> dev = new HashMap<>();

    public TicketShareDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();

        params.put("link", this.link);
        params.put("page_type", "ticket_share");

        if (this.dev != null) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Keeps the caller's map itself rather than a copy; a null here makes getParams skip all
        // dev output.
        this.dev = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
