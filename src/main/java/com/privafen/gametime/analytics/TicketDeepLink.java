/*
 * Builds the parameter map for a "deep_link" analytics event about a ticket: the link, a fixed
 * page_type of "ticket", the ticket id, and any dev values under a "dev_" prefix. Dev handling is
 * the same as in TicketClick, but there is no payload map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TicketDeepLink implements Mappable {

    private String ticketId;
    private String link;

    private Map<String, Object> dev = new HashMap<>();

    /**
     * Takes link before ticketId, the reverse of the field order, so two String arguments swapped
     * at a call site still compile.
     */
    public TicketDeepLink(String link, String ticketId) {
        this.ticketId = ticketId;
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("page_type", "ticket");
        map.put("ticket_id", ticketId);

        // Skips dev entries when setDevParameters was given null. Values are converted with
        // String.valueOf.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        this.dev = devParams;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
