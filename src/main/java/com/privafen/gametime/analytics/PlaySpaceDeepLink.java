/*
 * Turns a deep link into the play space into string parameters under the event name "deep_link".
 * The link is stored raw, and dev extras get the "dev_" prefix.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlaySpaceDeepLink implements Mappable {
    private String link;

    private Map<String, Object> dev;

    public PlaySpaceDeepLink(String link) {
        dev = new HashMap<>();
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        // Stored as given, so a null link gives a null value rather than the string "null".
        paramMap.put("link", link);
        paramMap.put("page_type", "play_space");

        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                paramMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return paramMap;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stored by reference. A null map makes `getParams` skip the extras, but `addDevParameter`
        // would then throw.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
