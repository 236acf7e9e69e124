/*
 * Describes a deep link that led to a ticket page as a deep_link analytics event with the link,
 * page_type ticket and the ticket id, then dev_-prefixed developer parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class TicketDeepLink implements Mappable  {

    private Map<String, Object> dev = new HashMap<>();
    private String ticketId;
    private String link;

    public TicketDeepLink(@NonNull String link, @NonNull String ticketId) {
        this.ticketId = ticketId;
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "ticket");
        params.put("ticket_id", ticketId);

        // Add dev params if available
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns each dev value into text, so link L, id 7 and dev {n=3}
                // give {link=L, page_type=ticket, ticket_id=7, dev_n=3}.
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

}
