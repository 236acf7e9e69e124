/*
 * Builds a deep_link analytics event for the account page: the link goes under link, page_type is
 * fixed to account, and dev entries are copied in with a dev_ prefix. A dev map set to null is
 * left out.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AccountDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public AccountDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("link", link);
        parameters.put("page_type", "account");
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                parameters.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return parameters;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Keeps the caller's map by reference in place of the current one.
        dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
