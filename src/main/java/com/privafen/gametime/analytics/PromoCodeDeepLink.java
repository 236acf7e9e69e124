/*
 * Records a deep_link analytics event for a link leading to the promo code page, carrying the link
 * text, a fixed page_type of promo_code and optional dev values.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PromoCodeDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev;

    public PromoCodeDeepLink(final String link) {
        this.dev = new HashMap<>();
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        // Fresh map per call, fixed keys first, then each dev entry as dev_ plus its key with
        // String.valueOf applied; this event has no payload map.
        final Map<String, String> params = new HashMap<>();
        params.put("link", this.link);
        params.put("page_type", "promo_code");
        if (this.dev != null) {
            for (final Map.Entry<String, Object> entry : this.dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(final String key, final Object value) {
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(final Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
