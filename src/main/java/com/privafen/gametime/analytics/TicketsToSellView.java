/*
 * Builds the parameter map for a view event on the tickets-to-sell page from one required
 * interaction string plus optional dev and payload extras; getParams returns a new map on each
 * call with the fixed page_type, the interaction, and each extra converted by String.valueOf under
 * a "dev_" or "payload_" prefixed key.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TicketsToSellView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public TicketsToSellView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        //Required parameters
        params.put("interaction", interaction);
        params.put("page_type", "tickets_to_sell");
        //DEV Parameters
        if (dev != null) {
            for(Map.Entry<String, Object>entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        //Payload Parameters
        if (payload != null) {
            for(Map.Entry<String, Object>entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter (String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Returns TicketsToSellView, unlike addDevParameter's Mappable, so a chain that adds payload
     * values before dev values needs no cast.
     */
    public TicketsToSellView addPayloadParameter (String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters (Map<String, Object> devParams) {
        // Replaces dev with the caller's own map, dropping entries added earlier; later changes to
        // that map show up in getParams.
        dev = devParams;
        return this;
    }

    public TicketsToSellView setPayloadParameters (Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
