/*
 * Records a view analytics event for the promo code page, tagged with an interaction string and
 * optional dev and payload values that getParams flattens into one string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PromoCodeView implements Mappable {


    private String interaction;
    private Map<String, Object> dev;
    private Map<String, Object> payload;

    /**
     * Unlike PromoCodeClick, the interaction parameter carries no constant-holder annotation, so
     * no list of expected values is attached to it.
     */
    public PromoCodeView(final String interaction) {
        this.dev = new HashMap<>();
        this.payload = new HashMap<>();

        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        // The page goes under page_type rather than the target_page_type key the click event uses.
        // Dev and payload entries follow with their prefixes, and null values become the text
        // null.
        final Map<String, String> params = new HashMap<>();
        params.put("interaction", this.interaction);
        params.put("page_type", "promo_code");
        if (this.dev != null) {
            for (final Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (this.payload != null) {
            for (final Map.Entry<String, Object> entry : this.payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(final String key, final Object value) {
        this.dev.put(key, value);
        return this;
    }

    public PromoCodeView addPayloadParameter(final String key, final Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(final Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public PromoCodeView setPayloadParameters(final Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
