package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Deep link event for a listing, sent under the name "deep_link" with page_type fixed to
 * "listing".
 */
public class ListingDeepLink implements Mappable {

    private String listingId, eventId, link;
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The event that occurs when a listing deep link is clicked
     *
     * @param link      The deep link
     * @param listingId Id of the listing
     * @param eventId   Id of the event
     */

    public ListingDeepLink(String link, String listingId, String eventId) {
        // The constructor takes link first, then listingId and eventId. All three are Strings, so
        // swapped arguments still compile.
        this.listingId = listingId;
        this.eventId = eventId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "listing");
        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        // Prefixed dev entries cannot replace the fixed keys, and a null map is skipped.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

}
