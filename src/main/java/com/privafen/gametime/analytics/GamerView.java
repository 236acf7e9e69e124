/*
 * Assembles the parameters of a view event on the gamer page from an interaction string and two
 * optional maps, dev and payload. getParams turns both maps into strings under dev_ and payload_
 * prefixes. The setters keep the caller's map itself, so later changes to it appear in the next
 * getParams call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GamerView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public GamerView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Unlike GamerClick, which writes target_page_type and source_page_type, a view records
        // only page_type next to the interaction.
        params.put("page_type", "gamer");
        if (dev != null)
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }

        if (payload != null)
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // The return type is Mappable, so the payload methods, which return GamerView, must come
        // earlier in a chain.
        dev.put(key, value);
        return this;
    }

    public GamerView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    public GamerView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
