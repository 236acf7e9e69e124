/*
 * Builds the flat string map for an analytics "view" event of the receipt page from an
 * interaction, a transaction id and optional dev and payload maps. getParams flattens those maps
 * with "dev_" and "payload_" prefixes and String.valueOf, as ReceiptClick does.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ReceiptView implements Mappable {

    private String interaction;
    private String transactionId;

    private Map<String, Object> dev = new HashMap<>();

    private Map<String, Object> payload = new HashMap<>();

    /**
     * Interaction comes first here, the reverse of ReceiptClick's constructor; both are Strings,
     * so swapped arguments still compile.
     */
    public ReceiptView(@ReceiptClick.Interaction String interaction,
                       String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    /**
     * Stores the caller's map itself; null makes addDevParameter throw but getParams skip dev
     * values.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;
    }

    public ReceiptView setPayloadParameters(Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public ReceiptView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("interaction", interaction);

        // The page type is always "receipt" and is not taken from the caller.
        params.put("page_type", "receipt");

        params.put("transaction_id", transactionId);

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
}
