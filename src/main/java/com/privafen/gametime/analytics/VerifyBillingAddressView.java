/*
 * Builds the parameter map for an analytics "view" event on the verify_billing_address page,
 * carrying an interaction plus optional dev and payload values. getParams flattens dev and payload
 * entries under dev_ and payload_ prefixes, the same way as in the click event, but there is no
 * source page here.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VerifyBillingAddressView implements Mappable {

    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public VerifyBillingAddressView(String interaction) {
        this.interaction = interaction;
    }

    
    /**
     * Interface Overrides
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", this.interaction);
        // The page goes under page_type here, whereas the click event writes it as
        // target_page_type.
        params.put("page_type", "verify_billing_address");

        if(this.dev != null)
        for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
            params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
        }

        if(this.payload != null)
        for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
            params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public VerifyBillingAddressView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the map by reference; passing null makes getParams skip dev output, but a later
        // addDevParameter then throws NullPointerException.
        this.dev = dev;
        return this;
    }

    public VerifyBillingAddressView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
