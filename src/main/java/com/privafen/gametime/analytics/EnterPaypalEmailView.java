/*
 * Builds the parameter map for an analytics "view" event of the PayPal email entry page, following
 * the same pattern as the click event. On each getParams call it fills a fresh map with fixed
 * "interaction" and "page_type" keys, then adds developer and payload values under "dev_" and
 * "payload_" prefixes with string values.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class EnterPaypalEmailView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;

    public EnterPaypalEmailView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String,String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null interaction is stored here as a null value, while null values from dev or payload
        // become the text "null".
        params.put("interaction", interaction);
        params.put("page_type", "enter_paypal_email");
        if (dev != null) {
            for (Map.Entry<String, Object> kv : dev.entrySet()) {
                params.put("dev_" + kv.getKey(), String.valueOf(kv.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> kv : payload.entrySet()) {
                params.put("payload_" + kv.getKey(), String.valueOf(kv.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public EnterPaypalEmailView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Keeps the caller's map by reference, so its later changes appear in getParams output and
        // earlier dev entries are dropped.
        this.dev = parameters;
        return this;
    }

    public EnterPaypalEmailView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
