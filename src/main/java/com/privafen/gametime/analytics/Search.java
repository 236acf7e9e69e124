/*
 * Builds the analytics record for a search under the event name "search", carrying the search
 * term, a request id and a search session id fixed in the constructor. getParams writes them under
 * search_term, request_id and search_session_id, then adds the dev and payload entries under
 * "dev_" and "payload_" prefixes, with values from String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class Search implements Mappable {
    private String searchTerm;
    private String requestId;
    private String searchSessionId;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public Search(String searchTerm, String requestId, String searchSessionId) {
        this.searchTerm = searchTerm;
        this.requestId = requestId;
        this.searchSessionId = searchSessionId;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();

        // The term is stored exactly as given, with no trimming or lowercasing. An empty term
        // still produces the key.
        params.put("search_term", searchTerm);
        params.put("request_id", requestId);
        params.put("search_session_id", searchSessionId);

        // Add 'dev' parameters with a "dev_" prefix
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add 'payload' parameters with a "payload_" prefix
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

    public Search addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Stores the caller's map itself. Passing null makes getParams leave out every dev_ key.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public Search setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "search";
    }
}
