/*
 * Builds the parameter map for a "view" analytics event on the add-phone-number page. It handles
 * dev and payload values the same way as the click event, but has only an interaction field and
 * reports the page under a fixed "page_type" key. Callers construct it, optionally add or replace
 * extra values, then read getParams and eventName.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Add Phone Number View Analytics
 *
 */
public class AddPhoneNumberView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public AddPhoneNumberView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> returnValue = new HashMap<>();
        returnValue.put("interaction", interaction);
        // Uses "page_type" rather than the click event's target and source keys, since a view has
        // a single page.
        returnValue.put("page_type", "add_phone_number");

        if (dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
                // Prefixed as "dev_<key>" with the value turned into a string, so "build" -> 7
                // becomes "dev_build" -> "7".
                returnValue.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()) {
                returnValue.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return returnValue;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public AddPhoneNumberView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // Stored by reference, so the caller's map and this object share later changes.
        this.dev = devParameters;
        return this;
    }

    public AddPhoneNumberView setPayloadParameters(Map<String, Object> payloadParamaters) {
        this.payload = payloadParamaters;
        return this;
    }

    @Override
    public String eventName() {
        // Constant for every instance.
        return "view";
    }

}
