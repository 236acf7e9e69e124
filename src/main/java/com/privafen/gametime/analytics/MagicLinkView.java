/*
 * Builds the parameters for a view of the magic link page, with the event name "view". It uses the
 * same dev_ and payload_ merging, String.valueOf conversion and null-map rules as MagicLinkClick.
 * It takes only an interaction string and sends the fixed page under page_type.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class MagicLinkView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    /**
     * No annotation restricts this argument. A null interaction is stored and sent as a null map
     * value.
     */
    public MagicLinkView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "magic_link");
        if(dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if(payload != null) {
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
     * Returns MagicLinkView, whereas addDevParameter returns only Mappable, so payload calls must
     * come first in a chain.
     */
    public MagicLinkView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public MagicLinkView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
