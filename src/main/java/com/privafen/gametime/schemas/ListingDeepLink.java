/*
 * Describes a deep link that led to a listing page as a deep_link analytics event carrying the
 * link, page_type listing, the listing id and its event id, followed by dev_-prefixed developer
 * parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ListingDeepLink implements Mappable  {

    private Map<String, Object> dev = new HashMap<>();
    private String listingId;
    private String eventId;
    private String link;

    /**
     * Argument order is link, listing id, event id; all three are Strings, so the compiler will
     * not catch two swapped ids.
     */
    public ListingDeepLink(@NonNull String link, @NonNull String listingId, @NonNull String eventId) {
        this.listingId = listingId;
        this.eventId = eventId;
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "listing");
        params.put("listing_id", listingId);
        params.put("event_id", eventId);

        // Add dev params if available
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
        // Keeps the caller's map itself, not a copy, so later changes to it show up in getParams.
        this.dev = dev;
        return this;
    }

}
