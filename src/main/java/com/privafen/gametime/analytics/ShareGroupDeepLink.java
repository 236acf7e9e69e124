/*
 * Describes a "deep_link" event. getParams puts the link given to the constructor under "link",
 * fixes "page_type" to "share_group", and appends dev extras under "dev_"-prefixed keys. Extras
 * are added one at a time or replaced by reference through setDevParameters.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ShareGroupDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public ShareGroupDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // A null link is stored as a null value, since HashMap allows null values.
        params.put("link", this.link);
        params.put("page_type", "share_group");

        if (dev != null) {
            for (Map.Entry<String, Object> devParameter : dev.entrySet()) {
                params.put("dev_" + devParameter.getKey(), String.valueOf(devParameter.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object parameter) {
        dev.put(key, parameter);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameter) {
        this.dev = devParameter;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
