/*
 * Records a view of the photobooth page as a view event. Its params carry page_type photobooth,
 * the given interaction string and any dev_ or payload_ prefixed extras. The extras use the same
 * add-or-replace map handling as the other photobooth events.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PhotoboothView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    /**
     * Reuses PhotoboothClick.Interaction to mark which strings fit; as a source-only annotation it
     * does not restrict the value passed.
     */
    public PhotoboothView(@PhotoboothClick.Interaction String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);
        params.put("page_type", "photobooth");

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

    public PhotoboothView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        dev = devParams;
        return this;
    }

    /**
     * Replaces the payload map with the caller's own and drops earlier entries; after a null,
     * addPayloadParameter throws NullPointerException.
     */
    public PhotoboothView setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
