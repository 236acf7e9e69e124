/*
 * Builds the parameters of a "view" analytics event on the home page. It follows the same pattern
 * as HomeClick: an interaction string, a fixed page type, and dev and payload maps. getParams
 * flattens both maps into "dev_" and "payload_" keys and returns a new map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class HomeView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public HomeView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Uses page_type rather than the target and source pair of a click, and records no source
        // page.
        params.put("page_type", "home");
        if (dev != null) {
            for (Map.Entry<String, Object> devEntry : dev.entrySet()) {
                params.put("dev_" + devEntry.getKey(), String.valueOf(devEntry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> payloadEntry : payload.entrySet()) {
                params.put("payload_" + payloadEntry.getKey(), String.valueOf(payloadEntry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns HomeView so a chain keeps access to the payload methods; addDevParameter returns
     * only Mappable.
     */
    public HomeView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        this.dev = devParameters;
        return this;
    }

    public HomeView setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
