/*
 * Builds the parameters for an achievements "deep_link" analytics event. The link from the
 * constructor and a fixed page type go in as plain keys, and dev properties follow under a "dev_"
 * prefix; they can be added one at a time or replaced as a whole map before getParams is called.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AchievementsDeepLink implements Mappable {

    /**
     * The dev custom properties.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The deep link.
     */
    private String link;

    /**
     * New instance.
     *
     * @param link the link
     */
    public AchievementsDeepLink(String link) {
        this.link = link;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Set the link and the page type.
        params.put("link", link);
        params.put("page_type", "achievements");
        // Set dev custom properties.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                // String.valueOf turns a null value into the text "null"; adding "tries" with the
                // Integer 2 gives "dev_tries" -> "2".
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String property, Object value) {
        this.dev.put(property, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> properties) {
        this.dev = properties;
        return this;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }
}
