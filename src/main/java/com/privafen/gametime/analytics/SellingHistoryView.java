/*
 * Builds the parameters for a "view" analytics event on the selling history page, recording only
 * the interaction given at construction. Dev and payload entries, added singly or set as whole
 * maps, are appended by getParams under "dev_" and "payload_" keys with String.valueOf values.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellingHistoryView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SellingHistoryView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();

        // A null interaction is kept as a null value, which HashMap allows.
        map.put("interaction", interaction);
        map.put("page_type", "selling_history");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public SellingHistoryView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }


    @Override
    public Mappable setDevParameters(Map<String, Object> map) {
        dev = map;
        return this;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to it appear in the next
     * getParams call, and addPayloadParameter writes into it.
     */
    public SellingHistoryView setPayloadParameters(Map<String, Object> map) {
        payload = map;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
