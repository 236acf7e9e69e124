/*
 * Builds a view analytics event for onboarding screens from one interaction string plus optional
 * dev and payload maps. getParams writes the interaction and a fixed page_type of "onboarding",
 * then adds dev_ and payload_ prefixed entries converted with String.valueOf. The add methods
 * change the current maps, the set methods replace them by reference, and all of them return this
 * for chaining.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OnboardingView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public OnboardingView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Uses page_type, not the target_page_type and source_page_type keys that OnboardingClick
        // sends.
        params.put("page_type", "onboarding");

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
        dev.put(key, value);

        return this;
    }

    public OnboardingView addPayloadParameter(String key, Object value) {
        payload.put(key, value);

        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;

        return this;
    }

    public OnboardingView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;

        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
