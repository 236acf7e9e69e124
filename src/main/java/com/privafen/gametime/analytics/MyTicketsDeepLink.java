/*
 * Builds the parameter map for a "deep_link" analytics event tied to the my-tickets page. It
 * carries the link string from the constructor plus any prefixed dev entries, and unlike the click
 * and view events it has no payload map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class MyTicketsDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public MyTicketsDeepLink(String link) {
        this.link = link;
        
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // A null link is stored as a null value, not the string "null", because only dev values go
        // through String.valueOf.
        map.put("link", link);
        map.put("page_type", "my_tickets");
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String parameter, Object o) {
        dev.put(parameter, o);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> val) {
        this.dev = val;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

}
