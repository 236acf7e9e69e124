/*
 * Builds one view analytics event for the list_snap_and_sell page, in the same way as the click
 * event. An interaction string set at construction plus optional dev and payload values are
 * flattened by getParams into a fresh String map, with "dev_" and "payload_" key prefixes and
 * String.valueOf text for each extra value.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ListSnapAndSellView implements Mappable {

    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /* List Snap And Sell View */
    public ListSnapAndSellView(String interaction) {
        // Unlike the click event, this parameter has no annotation marking the expected values;
        // null is stored and later sent as a null map value.
        this.interaction = interaction;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("interaction", this.interaction);
        params.put("page_type", "list_snap_and_sell");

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
        this.dev.put(key, value);
        return this;
    }

    public ListSnapAndSellView addPayloadParameter(String key, Object value)  {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Stores the caller's map without copying it; passing null makes getParams skip dev values
        // entirely.
        this.dev = parameters;
        return this;
    }

    public ListSnapAndSellView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }
}
