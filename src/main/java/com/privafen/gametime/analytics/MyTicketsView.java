/*
 * Builds the parameter map for a "view" analytics event of the my-tickets page, written under
 * "page_type" instead of the click event's target and source keys. The interaction from the
 * constructor is sent unchanged. Dev and payload entries follow the same rules as the click event:
 * prefixed keys, String.valueOf values, null guards and setters that share the caller's map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class MyTicketsView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public MyTicketsView(String interaction) {
        this.interaction = interaction;
        
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        // The literal "my_tickets" equals MyTicketsClick.SourcePageType.MY_TICKETS but does not
        // reference it, so the two values must be kept equal by hand.
        map.put("page_type", "my_tickets");
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String parameter, Object o) {
        dev.put(parameter, o);
        return this;
    }

    public MyTicketsView addPayloadParameter(String parameter, Object o) {
        payload.put(parameter, o);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> val) {
        this.dev = val;
        return this;
    }

    public MyTicketsView setPayloadParameters(Map<String, Object> val) {
        this.payload = val;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
