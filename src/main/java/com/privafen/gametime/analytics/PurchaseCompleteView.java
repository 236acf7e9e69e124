/*
 * Builds the flat string map for a view analytics event on the purchase_complete page. It carries
 * interaction, status, event id and listing id, plus optional extras whose keys get a dev_ or
 * payload_ prefix. The constructor fills the fields and starts empty extra maps, chainable add and
 * set methods change those maps, and getParams builds a fresh map on each call.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Purchase Complete View event
 */
public class PurchaseCompleteView implements Mappable {

    private String interaction;
    private String status;
    private String eventId;
    private String listingId;
    private Map<String, Object> dev;
    private Map<String, Object> payload;

    /**
     * Constructor - sets all required fields
     *
     * @param interaction                - interaction type
     * @param eventId                    - event id
     * @param listingId                  - listing id
     * @param status                     - status of the view represented by the constants from {@link Status}
     */
    public PurchaseCompleteView(String interaction, String eventId, String listingId, String status) {
        this.dev = new HashMap<>();
        this.payload = new HashMap<>();
        this.status = status;
        this.eventId = eventId;
        this.listingId = listingId;
        this.interaction = interaction;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // The key here is page_type, whereas the click event uses target_page_type; both are fixed
        // to purchase_complete.
        params.put("page_type", "purchase_complete");
        params.put("status", status);
        params.put("event_id", eventId);
        params.put("listing_id", listingId);
        // setDevParameters may store null, so the map is skipped in that case. Prefixed keys can
        // never match the five fixed keys.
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
        dev.put(key, value);
        return this;
    }

    public PurchaseCompleteView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> params) {
        // Keeps the caller's map itself rather than a copy, and later addDevParameter calls write
        // into it.
        dev = params;
        return this;
    }

    public PurchaseCompleteView setPayloadParameters(Map<String, Object> params) {
        payload = params;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    /**
     * Allowed values for Status attribute
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * Nothing checks status against these constants; any string, or null, goes into params as
         * given.
         */
        String CALL_SUPPORT = "call_support";
        String CUSTOM = "custom";
        String COMPLETE = "complete";
        String PURCHASE_FLOW_CREATION_FAILURE = "purchase_flow_creation_failure";
        String SHOW_LISTING_DETAIL = "show_listing_detail";
        String SHOW_TEAM_LISTINGS = "show_team_listings";
    }
}
