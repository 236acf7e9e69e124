/*
 * Builds the parameter map for a "deep_link" analytics event on the trivia_results page, holding
 * the link string plus developer extras whose keys get a "dev_" prefix and whose values are turned
 * into strings. The extras start empty and can be added one at a time or replaced as a whole map
 * before getParams is read.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaResultsDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev;

    public TriviaResultsDeepLink(String link) {
        this.dev = new HashMap<>();
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "trivia_results");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                String val = String.valueOf(entry.getValue());
                params.put("dev_" + entry.getKey(), val);
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // The map is stored by reference, so later changes the caller makes to it appear in
        // getParams. Null drops the dev entries, but after that addDevParameter throws a
        // NullPointerException.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
