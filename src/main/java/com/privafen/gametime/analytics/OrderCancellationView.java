package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OrderCancellationView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String transactionId;
    private String interaction;

    /**
     * Constructor
     *
     * @param interaction the interaction type
     * @param transactionId the transactionId
     */
    public OrderCancellationView(String interaction, String transactionId) {
        // The argument order is interaction then transactionId, the reverse of
        // OrderCancellationClick's constructor. Both are strings, so a swap compiles without
        // warning.
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("interaction", interaction);
        map.put("page_type", "order_cancellation");
        map.put("transaction_id", transactionId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The prefixes keep dev and payload keys from replacing interaction, page_type or
        // transaction_id. A null value is sent as the text "null".
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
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

    /**
     * Adds a payload parameter to the view.
     *
     * @param key defines the data field
     * @param value defines the data value
     *
     * @return this OrderCancellationView
     */
    public OrderCancellationView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    /**
     * Sets the payload parameters for the view.
     *
     * @param payload the map of key-value pairs
     *
     * @return this OrderCancellationView
     */
    public OrderCancellationView setPayloadParameters(Map<String, Object> payload) {
        // The caller's map is shared, not copied. After null, getParams skips payload, but
        // addPayloadParameter throws NullPointerException.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
