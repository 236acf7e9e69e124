/*
 * Builds the parameter map for a "view" analytics event on the rate page. It uses the same dev and
 * payload flattening as RateClick, but sends one "page_type" key instead of target and source page
 * keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class RateView implements Mappable {

    /**
     * Either map may be swapped for the caller's own map or for null through the setters.
     * getParams skips a null map, while the add methods need a non-null one.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    /**
     * Unlike in RateClick, this argument has no annotation, so any string, including null, is
     * stored and sent as "interaction".
     */
    public RateView(final String interaction) {
        this.interaction = interaction;
    }

    /**
     * Builds a fresh map on each call. For example, new RateView("none") with
     * addPayloadParameter("stars", 4) yields interaction=none, page_type=rate and payload_stars=4.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("interaction", interaction);
        eventProperties.put("page_type","rate");
        if(dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                eventProperties.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if(payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                eventProperties.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return eventProperties;
    }

    /**
     * Returns Mappable, so call addPayloadParameter before this to chain without a cast.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public RateView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public RateView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
