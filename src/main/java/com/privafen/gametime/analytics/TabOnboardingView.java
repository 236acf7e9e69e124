package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * View event counterpart of TabOnboardingClick, with the same dev_/payload_ flattening and null
 * handling. The page is sent as "page_type", and there is no source page.
 */
public class TabOnboardingView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();


    public TabOnboardingView(String interaction) {
        this.interaction = interaction;
    }


    /**
     * Get all parameters from the {@link Mappable} and prepend "dev_" and "payload_" where applicable.
     * @return the complete list of key, value parameters to help describe an event.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("interaction", interaction);
        // None of the fixed keys starts with "dev_" or "payload_", so the prefixed entries below
        // cannot overwrite them.
        params.put("page_type", "tab_onboarding");

        // add dev parameters
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // add payload parameters
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * The name of the event.
     * @return The name of the event.
     */
    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TabOnboardingView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * This returns Mappable, not TabOnboardingView. Passing null skips all dev_ keys, but a later
     * addDevParameter then throws NullPointerException.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    public TabOnboardingView setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

}
