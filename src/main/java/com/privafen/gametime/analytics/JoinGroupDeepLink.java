/*
 * Builds the analytics "deep_link" event for a link that opens the join-group page. The
 * constructor stores the link, dev values are collected through the add and set methods, and
 * getParams flattens both into a new string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class JoinGroupDeepLink implements Mappable {

    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public JoinGroupDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Mappable addDevParameter(String key, Object val) {
        dev.put(key, val);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        dev = devParams;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("link", link);
        params.put("page_type", "join_group");

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Dev keys get the "dev_" prefix, so they cannot replace "link" or "page_type";
                // values pass through String.valueOf, which turns null into "null".
                String key = "dev_" + entry.getKey();
                params.put(key, String.valueOf(entry.getValue()));
            }
        }

        return params;
    }
}
