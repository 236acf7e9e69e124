/*
 * Describes a view of the verify-zipcode page as an analytics event named "view". getParams puts
 * the constructor's interaction and a fixed page_type into a new String map, then adds dev and
 * payload entries under "dev_" and "payload_" prefixes. The set methods keep the caller's map
 * itself, not a copy.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VerifyZipcodeView implements Mappable {

    private String interaction;

    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    public VerifyZipcodeView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String key;

        key = "interaction";
        params.put(key, this.interaction);

        key = "page_type";
        params.put(key, "verify_zipcode");

        if (this.dev != null) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (this.payload != null) {
            for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * The return type is Mappable, so a chain should call addPayloadParameter first. After
     * setDevParameters(null), this put throws NullPointerException.
     */
    @Override
    public Mappable addDevParameter(String key, Object obj) {
        this.dev.put(key, obj);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        this.dev = params;
        return this;
    }

    public VerifyZipcodeView addPayloadParameter(String key, Object obj) {
        this.payload.put(key, obj);
        return this;
    }

    public VerifyZipcodeView setPayloadParameters(Map<String, Object> params) {
        this.payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
