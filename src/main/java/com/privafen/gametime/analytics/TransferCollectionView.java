/*
 * Builds the parameter map for a view analytics event of the transfer collection page, written as
 * page_type rather than the click event's target_page_type. It follows the same pattern as
 * TransferCollectionClick: an interaction string from the constructor, dev and payload extras
 * added or replaced through chained calls, and prefixed flattening on each getParams call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TransferCollectionView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public TransferCollectionView(final String interaction) {
        this.interaction = interaction;
    }

    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "transfer_collection");

        if (dev != null) {
            for (Map.Entry entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Returns Mappable, so payload calls must come before this one in a chain to avoid a cast.
     */
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TransferCollectionView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    public Mappable setDevParameters(Map<String, Object> map) {
        dev = map;
        return this;
    }

    public TransferCollectionView setPayloadParameters(Map<String, Object> map) {
        payload = map;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
