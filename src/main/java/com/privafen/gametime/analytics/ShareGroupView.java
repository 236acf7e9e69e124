/*
 * Describes a "view" event for the share_group page. On each call, getParams rebuilds a map
 * holding the interaction under "interaction" and "page_type" fixed to "share_group". It then adds
 * dev and payload extras under "dev_" and "payload_" prefixed keys, with values turned into text
 * by String.valueOf. Unlike the click event, there is no source page.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ShareGroupView implements Mappable {

    private String interaction;
    /**
     * The set methods replace these maps with the caller's own map rather than copying it. Later
     * outside changes therefore appear in getParams, and a null map makes getParams skip that
     * group.
     */
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    public ShareGroupView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", this.interaction);
        params.put("page_type", "share_group");

        if (dev != null) {
            for (Map.Entry<String, Object> devParameter : dev.entrySet()) {
                params.put("dev_" + devParameter.getKey(), String.valueOf(devParameter.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> payloadParameter : payload.entrySet()) {
                params.put("payload_" + payloadParameter.getKey(), String.valueOf(payloadParameter.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object parameter) {
        dev.put(key, parameter);
        return this;
    }

    public ShareGroupView addPayloadParameter(String key, Object parameter) {
        payload.put(key, parameter);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameter) {
        this.dev = devParameter;
        return this;
    }

    public ShareGroupView setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
