/*
 * Reports a view of the order confirmation page as string parameters. The constructor sets the
 * interaction and transaction id, and optional dev and payload maps gather extras. getParams
 * merges them under page_type order_confirmation with dev_ and payload_ prefixes, while eventName
 * gives "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmationView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction;
    private String transactionId;

    /**
     * Unlike the click event, the interaction argument carries no constant-set annotation and no
     * source page is recorded.
     */
    public OrderConfirmationView(String interaction, String transactionId) {
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> mapMap = new HashMap<>();

        mapMap.put("interaction", interaction);
        mapMap.put("page_type", "order_confirmation");
        mapMap.put("transaction_id", transactionId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                mapMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Payload values are converted like dev values, and the distinct prefixes keep the
                // two groups from overwriting each other or the three fixed keys.
                mapMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return mapMap;
    }

    @Override
    public Mappable addDevParameter(String param, Object value) {
        dev.put(param, value);
        return this;
    }

    public OrderConfirmationView addPayloadParameter(String param, Object value) {
        payload.put(param, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Replaces the payload map by reference, so later changes to the caller's map appear in
     * getParams; null suppresses all payload_ keys.
     */
    public OrderConfirmationView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
