/*
 * Builds a list_tickets analytics event carrying six identifiers and states fixed at construction,
 * plus optional dev values. getParams copies the six fields into a new map under snake_case keys,
 * then appends each dev entry with a "dev_" prefix and its String.valueOf text. Unlike the
 * snap-and-sell events, it has no payload map, and its nested annotations list the allowed mode
 * and status strings.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ListTickets implements Mappable {

    private String listingId;
    private String eventId;
    private String resaleListingId;
    private String transactionId;
    private String mode;
    private String status;

    private Map<String, Object> dev = new HashMap<>();

    /* List Tickets */
    public ListTickets(String listingId, String eventId, String resaleListingId, String transactionId, @Mode String mode, @Status String status) {
        this.listingId = listingId;
        this.eventId = eventId;
        this.resaleListingId = resaleListingId;
        this.transactionId = transactionId;
        this.mode = mode;
        this.status = status;
    }

    @Override
    public String eventName() {
        return "list_tickets";
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("listing_id", this.listingId);
        params.put("event_id", this.eventId);
        params.put("resale_listing_id", this.resaleListingId);
        params.put("transaction_id", this.transactionId);
        params.put("mode", this.mode);
        params.put("status", this.status);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        // Shares the caller's map instead of copying it and accepts null, which drops all dev
        // values from getParams output.
        this.dev = parameters;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String STARTED = "started";
        String FAILED = "failed";
        String CANCELED = "canceled";
        String SUCCEEDED = "succeeded";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        String LISTED = "listed";
        String UNLISTED = "unlisted";
    }
}
