/*
 * Records a view of the call page: getParams sends "page_type" "call" with the interaction and any
 * prefixed dev and payload values, and eventName returns "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class CallView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    /**
     * The parameter is tagged with CallClick.Interaction, so renaming that nested annotation
     * affects this constructor too. Its SOURCE retention leaves nothing of the tag in the class
     * file.
     */
    public CallView(@CallClick.Interaction String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "call");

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

    public CallView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        // The caller's map is stored itself, not copied, so later addDevParameter calls write into
        // it. Passing null makes getParams skip dev values but makes addDevParameter throw
        // NullPointerException.
        this.dev = dev;
        return this;
    }

    public CallView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
