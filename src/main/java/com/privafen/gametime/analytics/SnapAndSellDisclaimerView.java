/*
 * Reports a view of the snap-and-sell disclaimer page under the event name view. It carries only
 * an interaction plus optional dev and payload values, which getParams flattens into prefixed
 * string keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SnapAndSellDisclaimerView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * There is no state key here, unlike the completion-page view, so the map holds only
     * interaction, page_type and any dev_ and payload_ entries; with none added it has exactly two
     * entries.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "snap_and_sell_disclaimer");

        if (dev != null) {
            for (Map.Entry entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object obj) {
        dev.put(key, obj);
        return this;
    }

    public SnapAndSellDisclaimerView addPayloadParameter(String key, Object obj) {
        payload.put(key, obj);
        return this;
    }

    /**
     * Passing null here makes getParams leave out all dev_ keys.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SnapAndSellDisclaimerView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    public SnapAndSellDisclaimerView(String interaction) {
        this.interaction = interaction;
    }
}
