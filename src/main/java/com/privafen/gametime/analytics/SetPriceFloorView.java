/*
 * Describes a view of the set-price-floor page as an analytics event and flattens it to string
 * parameters, with the same dev and payload handling as the click event but a page_type key, no
 * source page and the event name view.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SetPriceFloorView implements Mappable {
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SetPriceFloorView(String interaction) {
        this.interaction = interaction;
    }

    /**
     * The fixed keys interaction and page_type cannot be overwritten by the dev_ and payload_
     * entries that follow; values pass through String.valueOf, so null becomes null.
     */
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> paramMap = new HashMap<>();

        paramMap.put("interaction", interaction);
        paramMap.put("page_type", "set_price_floor");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                paramMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                paramMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return paramMap;
    }

    /**
     * Returns Mappable, so payload calls must come first in a chain.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public SetPriceFloorView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SetPriceFloorView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
