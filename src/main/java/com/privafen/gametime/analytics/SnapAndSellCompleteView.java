/*
 * Describes a view of the snap-and-sell completion page as an analytics event. The constructor
 * fixes the interaction and a state, and callers may attach extra dev and payload values through
 * chained add or set calls. getParams then flattens everything into one string map that is
 * reported under the event name view.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SnapAndSellCompleteView implements Mappable {

    private String interaction;
    private String state;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * For example, interaction button with state succeeded plus a dev entry attempt=2 gives
     * interaction=button, page_type=snap_and_sell_complete, state=succeeded and dev_attempt=2.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "snap_and_sell_complete");
        params.put("state", state);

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

    public SnapAndSellCompleteView addPayloadParameter(String key, Object obj) {
        payload.put(key, obj);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SnapAndSellCompleteView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it only marks which constants the
     * state argument should take; any string is still accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        String SUCCEEDED = "succeeded";
        String FAILED = "failed";
    }

    public SnapAndSellCompleteView(String interaction, @State String state) {
        this.interaction = interaction;
        this.state = state;
    }
}
