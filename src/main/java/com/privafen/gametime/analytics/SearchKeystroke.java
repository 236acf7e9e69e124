/*
 * Builds the parameter map for a "search_keystroke" event from a search term, a request id and a
 * search session id, all fixed at construction. Dev and payload extras are gathered through the
 * chainable add and set methods and flattened by getParams under "dev_" and "payload_" prefixes,
 * as in SearchClick.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SearchKeystroke implements Mappable {
    private String searchTerm;
    private String requestId;
    private String searchSessionId;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public SearchKeystroke(String searchTerm, String requestId, String searchSessionId) {
        this.searchTerm = searchTerm;
        this.requestId = requestId;
        this.searchSessionId = searchSessionId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> mapping = new HashMap<>();
        // Null constructor arguments stay null in the map; only extra values pass through
        // String.valueOf, which turns null into the text "null".
        mapping.put("search_term", searchTerm);
        mapping.put("request_id", requestId);
        mapping.put("search_session_id", searchSessionId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                mapping.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                mapping.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return mapping;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    public SearchKeystroke addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public SearchKeystroke setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "search_keystroke";
    }
}
