/*
 * Describes a view event for the create_gamer page that carries an interaction string plus
 * optional dev_ and payload_ values, flattened into a new string map on each getParams call.
 * Unlike the click event, it has no source page and uses the page_type key.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateGamerView implements Mappable {


    private String interaction;

    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    public CreateGamerView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "create_gamer");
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

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type so payload calls chain; the dev methods return Mappable, so call
     * them last.
     */
    public CreateGamerView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public CreateGamerView setPayloadParameters(Map<String, Object> payload) {
        // Keeps the caller's map by reference. Passing null makes getParams skip payload, but
        // addPayloadParameter then throws NullPointerException.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
