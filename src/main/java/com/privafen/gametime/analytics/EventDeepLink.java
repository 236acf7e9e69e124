/*
 * Builds the parameter map for a "deep_link" analytics event. It holds the link and event id from
 * the constructor and a constant "page_type" of "event". Each dev extra is added under a "dev_"
 * prefix, with its value turned to text by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class EventDeepLink implements Mappable {

    private String link;
    private String eventId;
    private Map<String, Object> dev = new HashMap<>();

    public EventDeepLink(String link, String eventId) {
        this.eventId = eventId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams () {

        HashMap<String, String> map = new HashMap<>();
        map.put("link", this.link);
        map.put("page_type", "event");
        map.put("event_id", this.eventId);

        if ( this.dev != null ) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()){
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    /**
     * Same rules as in the other event classes: the dev map must be non-null and writable, and
     * setDevParameters keeps the caller's map itself rather than a copy.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    @Override
    public String eventName() { return "deep_link"; }
}
