/*
 * Builds the parameters of a "deep_link" analytics event on the home page: the link string given
 * to the constructor, a fixed page_type of home, and any dev entries, each as "dev_" plus its key
 * with its value passed through String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class HomeDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public HomeDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "home");
        if (dev != null) {
            for (Map.Entry<String, Object> devEntry : dev.entrySet()) {
                params.put("dev_" + devEntry.getKey(), String.valueOf(devEntry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // Keeps the caller's map itself; null removes the dev entries from getParams, but a later
        // addDevParameter then throws NullPointerException.
        this.dev = devParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

}
