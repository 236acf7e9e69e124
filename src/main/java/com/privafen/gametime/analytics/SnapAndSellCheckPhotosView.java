/*
 * Builds the parameter map for one analytics view event on the snap-and-sell check-photos page. It
 * works like the click event: the constructor sets the interaction, and chained calls fill or
 * replace the dev and payload maps. getParams flattens these into prefixed string entries, but it
 * writes "page_type" instead of "target_page_type" and has no source page.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SnapAndSellCheckPhotosView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SnapAndSellCheckPhotosView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        // These two keys cannot be replaced by the "dev_" and "payload_" entries added below.
        params.put("page_type", "snap_and_sell_check_photos");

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

    public SnapAndSellCheckPhotosView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Keeps the caller's map rather than a copy; passing null makes getParams skip dev values and
     * makes a later addDevParameter call throw NullPointerException.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SnapAndSellCheckPhotosView setPayloadParameters(Map<String, Object> interactionPayload) {
        this.payload = interactionPayload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
