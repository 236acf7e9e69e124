/*
 * Builds the parameter map for a view event on the MLB transfer page: fixed interaction and
 * page_type keys, then dev_ and payload_ prefixed extras, in a new map on each getParams call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class MlbTransferView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public MlbTransferView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap map = new HashMap<>();
        map.put("interaction", interaction);
        // Uses page_type, not the target_page_type and source_page_type keys that MlbTransferClick
        // sends.
        map.put("page_type", "mlb_transfer");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public MlbTransferView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Stores the caller's map by reference; null makes getParams skip dev_ entries but makes
        // addDevParameter throw.
        this.dev = params;
        return this;
    }

    public MlbTransferView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        // Always "view", against "click" from MlbTransferClick.
        return "view";
    }
}
