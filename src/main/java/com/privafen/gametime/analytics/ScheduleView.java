/*
 * Builds the analytics record for a view of the schedule page under the event name "view", with
 * the interaction fixed in the constructor. getParams emits the interaction and a constant
 * page_type of "schedule", then every dev and payload entry under "dev_" and "payload_" prefixes,
 * with values from String.valueOf. The set methods store the caller's map by reference.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ScheduleView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public ScheduleView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        // The key here is page_type, unlike the target_page_type key that ScheduleClick uses.
        params.put("page_type", "schedule");

        // Add 'dev' parameters with a "dev_" prefix
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add 'payload' parameters with a "payload_" prefix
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

    public ScheduleView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // A null map makes getParams leave out every dev_ key.
        this.dev = dev;
        return this;
    }

    public ScheduleView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
