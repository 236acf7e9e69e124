/*
 * Builds the parameter map for a "view" analytics event on the "edit_group" page, taking its
 * interaction from the EditGroupClick.Interaction constants. dev and payload entries are flattened
 * into the result under "dev_" and "payload_" prefixes, exactly as in EditGroupClick, while the
 * page type is sent under "page_type" instead.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class EditGroupView implements Mappable {

    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public EditGroupView(@EditGroupClick.Interaction String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null interaction is stored as-is, while null extra values become the text "null".
        params.put("interaction", interaction);
        params.put("page_type", "edit_group");
        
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

    public EditGroupView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Replaces earlier payload entries; the map is shared with the caller by reference.
     */
    public EditGroupView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
