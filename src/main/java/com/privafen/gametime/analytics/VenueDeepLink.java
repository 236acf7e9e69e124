/*
 * Builds the parameters of a "deep_link" analytics event for a venue: the link and venue id go in
 * the constructor. Optional dev entries are added or replaced before getParams turns everything
 * into a string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VenueDeepLink implements Mappable {

    private Map<String, Object> dev;
    private String venueId;
    private String link;

    public VenueDeepLink(String link, String venueId) {
        dev = new HashMap<>();

        this.venueId = venueId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("link", link);
        // The page type is always "venue".
        queryMap.put("page_type", "venue");
        queryMap.put("venue_id", venueId);

        if (null != dev) {
            for (Map.Entry<String, Object> devParam : dev.entrySet()) {
                queryMap.put("dev_" + devParam.getKey(), String.valueOf(devParam.getValue()));
            }
        }

        return queryMap;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        // Rebuilds the map if setDevParameters was given null, so adding after a null reset does
        // not fail.
        if (null == dev) {
            dev = new HashMap<>();
        }
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Kept by reference; a null here removes all dev keys until the next add.
        dev = params;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
