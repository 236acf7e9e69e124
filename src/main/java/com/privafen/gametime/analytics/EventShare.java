/*
 * Builds the parameter map for a "share" analytics event about an event page, from a channel,
 * event id, share link id, link and status given at construction. getParams adds a constant
 * "share_type" of "event", then the dev and payload extras with "dev_" and "payload_" prefixes,
 * all as strings.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class EventShare implements Mappable {

    /**
     * Status names for the share outcome, kept as source-only string constants; the constructor
     * accepts any String, so these are not enforced.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String STARTED = "started";
        String CANCELED = "canceled";
        String SUCCEEDED = "succeeded";
        String FAILED = "failed";
        String REVOKED = "revoked";
    }

    private String channel;
    private String eventId;
    private String shareLinkId;
    private String link;
    private String status;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Parameters run channel, event id, share link id, link, status; all are Strings, so a
     * misordered call compiles without error.
     */
    public EventShare(String channel, String eventId, String shareLinkId, String link, String status) {
        this.eventId = eventId;
        this.shareLinkId = shareLinkId;
        this.link = link;
        this.channel = channel;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams () {

        HashMap<String, String> map = new HashMap<>();
        map.put("channel", this.channel);
        map.put("share_type", "event");
        map.put("event_id", this.eventId);
        map.put("share_link_id", this.shareLinkId);
        map.put("link", this.link);
        map.put("status", this.status);

        if ( this.dev != null ) {
            for (Map.Entry<String, Object> entry : this.dev.entrySet()){
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (this.payload != null) {
            for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    /**
     * Returns EventShare so payload calls can be chained; addDevParameter returns Mappable, so put
     * payload calls before dev calls in one chain.
     */
    public EventShare addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    /**
     * Keeps the given map itself, not a copy. Passing null makes getParams skip payload keys but
     * makes a later addPayloadParameter throw.
     */
    public EventShare setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() { return "share"; }
}
