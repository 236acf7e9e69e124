/*
 * Builds an analytics "view" event for the chat page. The constructor takes one interaction value,
 * lint-checked against ChatClick.Interaction, and getParams returns a new map with "interaction",
 * a "page_type" fixed to "chat", and dev and payload entries prefixed "dev_" and "payload_" as in
 * ChatClick, with no source page.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class ChatView implements Mappable {

    private Map<String, Object> dev;
    private String interaction;
    private Map<String, Object> payload;

    /**
     * Reuses ChatClick's source-only list, so a new value must be added there; at runtime any
     * String, null included, is accepted.
     */
    public ChatView(@ChatClick.Interaction String interaction) {
        dev = new HashMap<>();
        payload = new HashMap<>();
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "chat");

        if (dev != null) {
            for (Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public ChatView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    public ChatView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        // Always "view", which separates this event from ChatClick's "click".
        return "view";
    }

}
