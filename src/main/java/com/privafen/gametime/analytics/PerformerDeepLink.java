/*
 * Records a performer deep-link event named "deep_link". The constructor takes the link and
 * performer id, and dev values can be added or replaced. getParams builds a fresh map with link,
 * page_type fixed to "performer" and performer_id, plus each dev entry under a "dev_" key with its
 * value passed through String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PerformerDeepLink implements Mappable {

    private String performerId;
    private String link;

    private Map<String, Object> dev = new HashMap<>();

    /**
     * Creates a PerformerDeepLink Object.
     *
     * @param link the deep link
     * @param performerId the performerid of the Performer
     */
    public PerformerDeepLink(String link, String performerId) {
        // The constructor takes the link first and the performer id second. Both are Strings, so
        // swapped arguments still compile.
        this.performerId = performerId;
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "performer");
        params.put("performer_id", performerId);
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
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
}
