/*
 * Builds the parameter map for a "view" analytics event on the metro page, recording the
 * interaction, metro and selected tab. It follows the same flow as the click event: construct,
 * optionally add or replace dev and payload entries, then call getParams. getParams copies the
 * fixed keys and the prefixed, String.valueOf-converted extras into a new HashMap.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class MetroView implements Mappable {
    private String metro;
    private String tab;
    private String interaction;
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Arguments are interaction, metro, tab, an order unlike the click event's constructor; none
     * is validated.
     */
    public MetroView(String interaction, String metro, String tab) {
        this.metro = metro;
        this.tab = tab;
        this.interaction = interaction;
        this.tab = tab;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "metro");
        map.put("metro", metro);
        map.put("tab", tab);
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Returns Mappable, so chain addPayloadParameter before this call.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public MetroView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    public MetroView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    /**
     * Tab values for the third constructor argument; the annotation is source-only, so nothing
     * enforces these values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tab {
        String SPORT = "sport";
        String CONCERT = "concert";
        String DISCOVER = "discover";
        String THEATER = "theater";
    }
}
