/*
 * Records the opening of a link into the get-in page for one event as a "deep_link" analytics
 * event. Each getParams call returns a new map with the link, the event id, a fixed "get_in" page
 * type and any dev entries under a "dev_" prefix.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GetInDeepLink implements Mappable {
    private Map<String, Object> dev = new HashMap<String, Object>();
    private String eventId;
    private String link;

    /**
     * Takes the link first and the event id second, the reverse of field order; both are stored
     * unchecked.
     */
    public GetInDeepLink(String link, String eventId) {
        this.eventId = eventId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("page_type", "get_in");
        map.put("event_id", eventId);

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
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
