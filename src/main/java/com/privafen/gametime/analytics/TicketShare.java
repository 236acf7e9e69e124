/*
 * Builds the parameters of a "share" analytics event with share_type fixed to "ticket", and
 * channel, transaction id, ticket id and status given at construction. getParams writes those
 * fields, then dev entries under "dev_" and payload entries under "payload_", each value passed
 * through String.valueOf so a null value becomes "null", while a null fixed field stays a null
 * value.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class TicketShare implements Mappable {
    private String channel;
    private String transactionId;
    private String ticketId;
    private String status;

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The parameter order is channel, transactionId, ticketId, status, which differs from the
     * assignment order below; since all four are Strings, swapped arguments at a call site still
     * compile.
     */
    public TicketShare(String channel, String transactionId, String ticketId, String status) {
        this.transactionId = transactionId;
        this.ticketId = ticketId;
        this.channel = channel;
        this.status = status;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("share_type", "ticket");
        params.put("transaction_id", transactionId);
        params.put("ticket_id", ticketId);
        params.put("status", status);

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

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public TicketShare addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        dev = devParams;
        return this;
    }

    public TicketShare setPayloadParameters(Map<String, Object> payloadParams) {
        payload = payloadParams;
        return this;
    }

    @Override
    public String eventName() {
        return "share";
    }

    /**
     * Source-only constants for the status argument, e.g. Status.SUCCEEDED writes status ->
     * "succeeded"; nothing checks that status is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String STARTED = "started";
        String SUCCEEDED = "succeeded";
        String CANCELED = "canceled";
        String FAILED = "failed";
        String REVOKED = "revoked";
    }
}
