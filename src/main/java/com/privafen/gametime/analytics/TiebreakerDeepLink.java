/*
 * Builds the analytics parameters for a deep link attempt on the tiebreaker page, reported under
 * the event name "deep_link". The map holds the link given at construction and a fixed page_type.
 * Any developer parameters are added under a "dev_" prefix each time getParams runs.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Event that represents an attempt to deep link.
 * 
 *
 */
public class TiebreakerDeepLink implements Mappable {

   
    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public TiebreakerDeepLink(String link) {
        this.link = link;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> attr = new HashMap<>();
        attr.put("link", link);
        attr.put("page_type", "tiebreaker");

        if(dev != null) {
            for(Map.Entry<String, Object> entry : dev.entrySet()) {
                attr.put("dev_"+entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return attr;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Stores the reference without copying it. A null map makes getParams add no dev entries,
        // but a later addDevParameter call throws NullPointerException.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
