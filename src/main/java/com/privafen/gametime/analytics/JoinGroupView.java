/*
 * Builds the analytics "view" event for the join-group page, carrying the interaction given to the
 * constructor plus optional dev and payload values held in two maps. The add and set methods fill
 * those maps and return this for chaining. getParams reads the maps on each call and emits their
 * entries under "dev_" and "payload_" key prefixes beside the fixed keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class JoinGroupView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public JoinGroupView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Mappable addDevParameter(String key, Object val) {
        dev.put(key, val);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        dev = devParams;
        return this;
    }

    public JoinGroupView addPayloadParameter(String key, Object val) {
        payload.put(key, val);
        return this;
    }

    public JoinGroupView setPayloadParameters(Map<String, Object> payloadParams) {
        // Stores the caller's map itself, so later changes to it show up in getParams; passing
        // null makes getParams skip the payload entries.
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "join_group");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                String key = "dev_" + entry.getKey();
                params.put(key, String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                String key = "payload_" + entry.getKey();
                params.put(key, String.valueOf(entry.getValue()));
            }
        }

        return params;
    }
}
