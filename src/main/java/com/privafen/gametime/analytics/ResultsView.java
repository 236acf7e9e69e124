package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics interface to track Results page views
 */
public class ResultsView implements Mappable {

    /**
     * Unlike ResultsClick, the page is sent as page_type and there is no source page.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public ResultsView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "results");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Returns Mappable, so call the payload methods first when chaining, or cast the result.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Populates the payload parameters for the event
     *
     * @param key Name of the parameter to be added
     * @param value Value of the parameter
     * @return Mappable representation of the attributes for the event
     */
    public ResultsView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // The caller's map is kept, not copied. null is allowed and skipped by getParams, but
        // addDevParameter then needs a non-null map set first.
        dev = parameters;
        return this;
    }

    /**
     * Sets the payload parameters for the event
     *
     * @param parameters Custom parameters to be added
     * @return Mappable representation of the attributes for the event
     */
    public ResultsView setPayloadParameters(Map<String, Object> parameters) {
        // Same as setDevParameters: the map is shared with the caller, and null skips all payload_
        // keys.
        payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
