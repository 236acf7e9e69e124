/*
 * Describes the opening of a deep link to the order cancellation page as an analytics event named
 * "deep_link". getParams builds a new map on each call from the link, the transaction id and the
 * constant page type. It then adds each dev entry under a "dev_" key, with the value turned into
 * text by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class OrderCancellationDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();

    private String transactionId;
    private String link;

    /**
     * Constructor for OrderCancellationDeepLink
     *
     * @param link the deep link
     * @param transactionId the transaction ID associated with the deep link
     */
    public OrderCancellationDeepLink(String link, String transactionId) {
        this.transactionId = transactionId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("page_type", "order_cancellation");
        map.put("transaction_id", transactionId);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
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
        // This keeps the given map itself rather than a copy. A null map makes getParams skip dev
        // entries but makes addDevParameter throw.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
