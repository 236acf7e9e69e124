/*
 * Builds the parameter map for a view event on a single ticket page, identified by a ticket id and
 * a transaction id given at construction together with the interaction. getParams writes these
 * three values and the fixed page_type "ticket", then adds each dev and payload extra as a string
 * under a "dev_" or "payload_" prefixed key.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TicketView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();
    private String interaction, ticketId, transactionId;

    /**
     * The argument order is interaction, ticketId, transactionId; all three are plain strings, so
     * swapped arguments compile and go out under the wrong keys.
     */
    public TicketView(String interaction, String ticketId, String transactionId) {
        this.ticketId = ticketId;
        this.transactionId = transactionId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "ticket");
        // A null id is stored as a null map value, while a null extra is turned into the text
        // "null" by String.valueOf.
        params.put("ticket_id", ticketId);
        params.put("transaction_id", transactionId);
        //DEV Parameters
        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        //Payload Parameters
        if(payload != null) {
            for(Map.Entry<String, Object> entry: payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter (String key, Object value){
        dev.put(key, value);
        return this;
    }

    public TicketView addPayloadParameter (String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters (Map<String, Object> devParams) {
        dev = devParams;
        return this;
    }

    public TicketView setPayloadParameters (Map<String, Object> payloadParams){
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
