/*
 * Describes a view of the add-credit-card-image page as an analytics event, built the same way as
 * the click event. The page goes under page_type instead of target_page_type, there is no source
 * page, and eventName reports "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AddCreditCardImageView implements Mappable {

    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public AddCreditCardImageView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // interaction is stored as given, so a null constructor argument yields a null value here,
        // unlike dev and payload values, which pass through String.valueOf.
        params.put("interaction", interaction);
        params.put("page_type", "add_credit_card_image");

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
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns the concrete type, unlike addDevParameter, so payload calls must come before dev
     * calls in a chain.
     */
    public AddCreditCardImageView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public AddCreditCardImageView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
