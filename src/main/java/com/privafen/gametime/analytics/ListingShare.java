package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Share attempt event for a listing, with share_type fixed to "listing".
 */
public class ListingShare implements Mappable {

    private String listingId, eventId, channel, status, shareLinkId, link;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The event that occurs when a share is attempted
     *
     * @param channel     The channel that was attempted to be shared to
     * @param listingId   Id of the listing
     * @param eventId     Id of the event
     * @param shareLinkId Id of the share link that was sent
     * @param link        The link to the listing that was sent
     * @param status      The status of the share, failed if not successful and succeeded if successful
     */

    public ListingShare(String channel, String listingId, String eventId, String shareLinkId, String link, @Status String status) {
        // The six String parameters come in the order channel, listingId, eventId, shareLinkId,
        // link, status, and a swapped pair still compiles. status is not checked at runtime.
        this.listingId = listingId;
        this.eventId = eventId;
        this.shareLinkId = shareLinkId;
        this.link = link;
        this.channel = channel;
        this.status = status;
    }

    /**
     * Indicates the status of the share
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        /**
         * Values sent as status. Source retention leaves runtime values unchecked.
         */
        String STARTED = "started";
        String SUCCEEDED = "succeeded";
        String FAILED = "failed";
        String CANCELED = "canceled";
        String REVOKED = "revoked";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("share_type", "listing");
        params.put("listing_id", listingId);
        params.put("event_id", eventId);
        params.put("share_link_id", shareLinkId);
        params.put("link", link);
        params.put("status", status);
        // Dev entries and then payload entries are added, each with its own prefix, so neither
        // replaces a fixed key. Null maps are skipped and null values become "null".
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if( payload != null) {
            for(Map.Entry<String, Object> entry : payload.entrySet()){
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

    /**
     * Add a client side payload to tag to the event
     * @param key   The name of the tag
     * @param value The value of the tag
     */
    public ListingShare addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // Keeps the caller's map, not a copy, and null turns off dev entries.
        this.dev = dev;
        return this;
    }

    /**
     * Replace payload parameters
     *
     * @param payload The new map of input parameters
     */
    public ListingShare setPayloadParameters(Map<String, Object> payload) {
        // Keeps the caller's map, not a copy, and null turns off payload entries.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "share";
    }

}
