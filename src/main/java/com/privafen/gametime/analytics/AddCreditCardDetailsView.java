package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * This constant class defines the analytics event to call when the landing page for the Add Credit Card Details page is loaded.
 * Output values (add_credit_card_details)
 */
public class AddCreditCardDetailsView implements Mappable{



    /**
     * Logged as "interaction". Any string, or null, is accepted.
     */
    private String interaction;
    private Map<String, Object> payload = new HashMap<>();
    private Map<String, Object> dev = new HashMap<>();

    /**
     * Constructor
     */
    public AddCreditCardDetailsView(String interaction) {
        this.interaction = interaction;
    }

    /**
     * Converts the data into a map of data.
     * @return          the map of data to be logged.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // Add page interaction and page type.
        params.put("interaction", interaction);
        // This is the same constant AddCreditCardDetails uses for its own page type.
        params.put("page_type", AddCreditCardDetails.PageType.ADD_CREDIT_CARD_DETAILS);

        // Add dev parameters.
        if (dev != null) {
            for (Map.Entry<String,Object> entry : dev.entrySet()) {
                // The "dev_" and "payload_" prefixes never clash with each other or with
                // interaction and page_type. A null value is logged as "null".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Add payload parameters.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    /**
     * Caller can add a developer parameter throughout their logging chain.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    /**
     * Caller can add a payload parameter throughout their logging chain.
     */
    public AddCreditCardDetailsView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    /**
     * Caller can set the dev parameters (overriding the existing settings) throughout their logging chain.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> parameters) {
        this.dev = parameters;
        return this;    }

    /**
     * Caller can set the payload parameters (overriding the existing settings) throughout their logging chain.
     */
    public AddCreditCardDetailsView setPayloadParameters (Map<String, Object> parameters) {
        this.payload = parameters;
        return this;
    }

    /**
     * Helper that allows the base implementation to ask us for the event name.
     * @return      returns an analytics event name mapping to this activity.
     */
    @Override
    public String eventName() {
        // This generic name does not identify the page; only page_type in getParams does.
        return "view";
    }

}
