/*
 * Builds the parameters for a view event on the create_group page. getParams stores the
 * interaction string and a fixed page_type, then copies the dev and payload entries under dev_ and
 * payload_ prefixes, converting values with String.valueOf and skipping a map that was set to
 * null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateGroupView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public CreateGroupView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // Unlike the click event, there is no source or target key here; the page appears only as
        // page_type.
        params.put("interaction", interaction);
        params.put("page_type", "create_group");

        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry: payload.entrySet()) {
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
     * Returns CreateGroupView rather than Mappable, so payload calls can be chained before the
     * interface-typed dev calls.
     */
    public CreateGroupView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public CreateGroupView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
