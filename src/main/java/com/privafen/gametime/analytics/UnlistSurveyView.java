/*
 * Describes a view of the unlist survey page as an analytics event, using the same build-then-read
 * flow as UnlistSurveyClick: getParams merges the constructor values and any dev or payload extras
 * into a new string map, and eventName reports "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class UnlistSurveyView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;
    private String resaleListingId;
    private String eventId;

    /**
     * The interaction comes first here, unlike in UnlistSurveyClick, so arguments must be passed
     * in this order; no annotation marks its expected values.
     */
    public UnlistSurveyView(String interaction, String resaleListingId, String eventId) {
        this.resaleListingId = resaleListingId;
        this.eventId = eventId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // Uses the key page_type rather than target_page_type, and the survey page is fixed
        // regardless of the constructor arguments.
        params.put("page_type", "unlist_survey");
        params.put("resale_listing_id", resaleListingId);
        params.put("event_id", eventId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public UnlistSurveyView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> data) {
        // Replaces the map by reference; null makes getParams skip dev keys and makes a later
        // addDevParameter call throw NullPointerException.
        this.dev = data;
        return this;
    }

    public UnlistSurveyView setPayloadParameters(Map<String, Object> data) {
        this.payload = data;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
