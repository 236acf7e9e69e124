/*
 * Builds the parameters of a view event for the big_info page: the interaction from the
 * constructor, page_type fixed to big_info, then dev and payload entries flattened with dev_ and
 * payload_ prefixes when getParams runs. It works like BigInfoClick without a source page type.
 * The dev add method returns Mappable while the payload methods return BigInfoView, so payload
 * calls go first in a chain.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class BigInfoView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public BigInfoView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "big_info");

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
     * A repeated key replaces the earlier value, and the call throws NullPointerException after
     * setPayloadParameters(null).
     */
    public BigInfoView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    public BigInfoView setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
