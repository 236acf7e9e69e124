/*
 * Builds the analytics record for a static page loading. The constructor fixes two strings, and
 * optional dev and payload maps add extras. getParams flattens them into one string map under the
 * event name view, with the extras prefixed dev_ and payload_.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/** STATIC PAGE LOAD EVENT
 *
 * Event name: view
 * Tracks when a view loads on static pages
 */
public class StaticPageView implements Mappable{

    /**
     * Takes interaction first and pageName second; both are Strings, so swapped arguments compile
     * and silently fill the wrong keys.
     */
    public StaticPageView(String interaction, String pageName) {
        this.pageName = pageName;
        this.interaction = interaction;
    }

    private String pageName;
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    @Override public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();

        map.put("interaction", interaction);
        // Uses page_type, not target_page_type, and reports static_page whatever the arguments
        // are.
        map.put("page_type", "static_page");
        map.put("page_name", pageName);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(),
                        String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    @Override public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public StaticPageView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the map by reference; null suppresses all dev_ keys.
     */
    @Override public Mappable setDevParameters(Map<String, Object> devParameters) {
        dev = devParameters;
        return this;
    }

    public StaticPageView setPayloadParameters(Map<String, Object> payloadParameters) {
        payload = payloadParameters;
        return this;
    }

    @Override public String eventName() {
        return "view";
    }
}
