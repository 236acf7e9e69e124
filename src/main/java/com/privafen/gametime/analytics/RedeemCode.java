/*
 * Builds the flat string map for a "redeem_code" analytics event carrying a status plus optional
 * dev and payload values, which getParams flattens with "dev_" and "payload_" prefixes and
 * String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RedeemCode implements Mappable {

    /**
     * The constructor sits above the field it sets, which Java allows; it accepts any String,
     * since Status is kept only in source.
     */
    public RedeemCode(@Status String status) {
        this.status = status;
    }

    /**
     * The two intended values of status; getParams sends the chosen one under "status".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String SUCCEEDED = "succeeded";
        String FAILED = "failed";
    }

    private String status;

    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy; it returns RedeemCode, so payload calls chain
     * before a final dev call, whose Mappable return type hides the payload methods.
     */
    public RedeemCode setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public RedeemCode addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public String eventName() {
        return "redeem_code";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("status", status);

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
}
