/*
 * Builds the parameters of a deep_link event: the link string from the constructor under link,
 * page_type fixed to big_info, and any dev entries added with a dev_ prefix when getParams runs.
 * dev follows the same rules as in BackgroundVisit: setDevParameters keeps the caller's map by
 * reference, and addDevParameter throws NullPointerException once dev is set to null.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class BigInfoDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public BigInfoDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "big_info");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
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
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
