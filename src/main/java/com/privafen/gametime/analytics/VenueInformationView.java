/*
 * Builds the analytics event for viewing venue information. getParams flattens the interaction,
 * the venue id, a fixed page_type and any dev_ and payload_ prefixed extras into a string map, and
 * eventName names the event "view". The add and set methods behave as in VenueInformationClick.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VenueInformationView implements Mappable{

    private String venueId;
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Takes interaction first and venue id second, the opposite order from VenueInformationClick's
     * constructor; both are Strings, so a swap compiles silently.
     */
    public VenueInformationView(String interaction, String venueId){
        this.venueId = venueId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("interaction", interaction);
        // Uses the key page_type rather than target_page_type, and this event carries no source
        // page.
        paramMap.put("page_type", "venue_information");
        paramMap.put("venue_id", venueId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                String key = "dev_" + entry.getKey();
                String value = String.valueOf(entry.getValue());
                paramMap.put(key, value);
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                String key = "payload_" + entry.getKey();
                String value = String.valueOf(entry.getValue());
                paramMap.put(key, value);
            }
        }

        return paramMap;

    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public VenueInformationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        dev = devParameters;
        return this;
    }

    public VenueInformationView setPayloadParameters(Map<String, Object> payloadParameters) {
        payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
