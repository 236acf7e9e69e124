/*
 * Builds the parameter map for a "view" analytics event on the play_onboarding page, reusing the
 * click event's Interaction values for its interaction key. getParams works like the click
 * version: fixed interaction and page_type first, then dev_ and payload_ prefixed entries from
 * maps that the add methods fill and the set methods replace by reference.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlayOnboardingView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    /**
     * Takes an Interaction constant from PlayOnboardingClick; no source page is recorded for
     * views.
     */
    public PlayOnboardingView(@PlayOnboardingClick.Interaction String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "play_onboarding");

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

    public PlayOnboardingView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Same reference-keeping as the click event; a null here makes getParams skip dev entries.
        dev = params;
        return this;
    }

    public PlayOnboardingView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
