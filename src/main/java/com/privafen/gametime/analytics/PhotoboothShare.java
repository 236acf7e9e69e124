/*
 * Records a photobooth share attempt as a share event. The caller gives a channel and a Status
 * string and may add dev and payload extras. getParams flattens these into a new String map with
 * share_type fixed to photobooth. As in PhotoboothClick, add calls write into the maps and set
 * calls replace them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PhotoboothShare implements Mappable {

    /**
     * Source-only marker for the status argument; the compiler keeps no trace of it and does not
     * check the strings passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String CANCELED = "canceled";
        String FAILED = "failed";
        String REVOKED = "revoked";
        String STARTED = "started";
        String SUCCEEDED = "succeeded";
    }

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    /**
     * Free-form text with no annotation, sent as given under channel.
     */
    private String channel;
    private String status;

    public PhotoboothShare(String channel, @Status String status) {
        this.channel = channel;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("channel", channel);
        params.put("share_type", "photobooth");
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

    public PhotoboothShare addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Stores the caller's map, not a copy. A null map makes getParams skip the dev entries and
        // makes addDevParameter throw.
        dev = devParams;
        return this;
    }

    public PhotoboothShare setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "share";
    }
}
