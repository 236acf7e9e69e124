/*
 * Builds the parameter map for a "view" analytics event on the FAQ page, carrying one interaction
 * string plus optional dev_ and payload_ extras. It follows the same pattern as FaqClick but sets
 * a single page_type key instead of source and target page types. Its constructor argument carries
 * no annotation, so no constant set is attached.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class FaqView implements Mappable {
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public FaqView(final String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> paramMap = new HashMap<>();
        // The interaction value is written even when it is null, as a null value. The prefixed
        // extras that follow cannot overwrite it or page_type.
        paramMap.put("interaction", interaction);
        paramMap.put("page_type", "faq");
        if (dev != null) {
            for (Map.Entry<String, Object> devEntry : dev.entrySet()) {
                paramMap.put("dev_" + devEntry.getKey(), String.valueOf(devEntry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> payloadEntry : payload.entrySet()) {
                paramMap.put("payload_" + payloadEntry.getKey(), String.valueOf(payloadEntry.getValue()));
            }
        }
        return paramMap;
    }

    @Override
    public Mappable addDevParameter(final String param, final Object value) {
        dev.put(param, value);
        return this;
    }

    public FaqView addPayloadParameter(final String param, final Object value) {
        payload.put(param, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(final Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    public FaqView setPayloadParameters(final Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
