/*
 * Records a view of a performer page as an event named "view". It is built like PerformerClick,
 * but its fixed fields are only an interaction and a performer id, plus optional dev and payload
 * maps. getParams builds a new map on each call with page_type set to "performer". Each dev entry
 * goes in as "dev_"+key and each payload entry as "payload_"+key, with values converted by
 * String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PerformerView implements Mappable {

    private String performerId;
    private String interaction;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * Creates a PerformerView Object that holds data relevant to the event.
     *
     * @param interaction the way the Performer was seen
     * @param performerId the performerid of the Performer
     */
    public PerformerView(String interaction, String performerId) {
        // The constructor takes the interaction before the performer id, the reverse of
        // PerformerClick. Both are plain Strings, so a swap compiles and only shows up in the
        // reported values.
        this.performerId = performerId;
        this.interaction = interaction;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "performer");
        params.put("performer_id", performerId);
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

    /**
     * Typed as Mappable, so in a chain call the payload methods before this one.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }
    public PerformerView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    public PerformerView setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }
}
