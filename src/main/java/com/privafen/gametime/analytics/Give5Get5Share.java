/*
 * Builds the parameter map for a share analytics event tied to give_5_get_5. The constructor sets
 * channel and status, optional dev and payload entries can be added or replaced, and getParams
 * flattens them under the event name "share". Fixed keys go in first, and the extra entries follow
 * with dev_ or payload_ prefixes, each value converted by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Event_name: share
 * <p>
 * channel: string | required
 * <p>
 * share_type: string | required
 * <p>
 * status: string | required
 * <p>
 * dev_xxx: string
 * <p>
 * payload_xxx: string
 */
public class Give5Get5Share implements Mappable {

    private String channel;

    /**
     * Expected to be one of the Status constants but stored without a check.
     */
    private String status;

    private Map<String,Object> dev = new HashMap<>();

    private Map<String,Object> payload = new HashMap<>();

    /**
     * share
     * <p>
     * channel: string
     * <p>
     * status: one of {@link Status}
     * <p>
     * dev_xxx: string
     * <p>
     * payload_xxx: string
     */
    public Give5Get5Share(String channel, String status) {
        this.channel = channel;
        this.status = status;
    }

    /**
     * event_name: share
     * <p>
     * share_type: give_5_get_5
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        // share_type is fixed, so every event from this class reports give_5_get_5 regardless of
        // channel.
        params.put("share_type", "give_5_get_5");
        params.put("status", status);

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

    /**
     * Returns Give5Get5Share rather than Mappable, so payload calls can still be chained here.
     */
    public Give5Get5Share addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParameters) {
        // Stores the caller's map by reference; a null map makes getParams skip dev entries.
        this.dev = devParameters;
        return this;
    }

    public Give5Get5Share setPayloadParameters(Map<String, Object> payloadParameters) {
        this.payload = payloadParameters;
        return this;
    }

    @Override
    public String eventName() {
        return "share";
    }

    /**
     * Source-only list of the status strings; nothing checks the constructor argument against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String STARTED = "started";
        String SUCCEEDED = "succeeded";
        String CANCELED = "canceled";
        String FAILED = "failed";
        String REVOKED = "revoked";
    }
}
