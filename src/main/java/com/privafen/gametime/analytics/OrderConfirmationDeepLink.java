/*
 * Reports a deep link that opened the order confirmation page: getParams combines the link, a
 * constant page_type and the transaction id with dev_-prefixed extras, and eventName gives
 * "deep_link".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmationDeepLink implements Mappable {

    private String transactionId;
    private String link;

    private Map<String, Object> dev = new HashMap<>();

    /**
     * Argument order is link, then transaction id, the reverse of the field declarations.
     */
    public OrderConfirmationDeepLink(String link, String transactionId) {
        this.transactionId = transactionId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> mapMap = new HashMap<>();

        mapMap.put("link", link);
        mapMap.put("page_type", "order_confirmation");
        mapMap.put("transaction_id", transactionId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // Values pass through String.valueOf, so a null value becomes "null"; a null map
                // from setDevParameters emits no dev_ keys.
                mapMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return mapMap;
    }

    @Override
    public Mappable addDevParameter(String param, Object value) {
        dev.put(param, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
