package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Deep link into the player hand page. Unlike the click and view events, it has no payload map.
 */
public class PlayerHandDeepLink implements Mappable {
    private String link;
    private Map<String, Object> dev = new HashMap<>();

    public PlayerHandDeepLink(String link) {
        this.link = link;
    }

    /***
     * Return a map of the parameters of this event.
     * <p>
     * dev values are added with a dev_ prefix.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("link", link);
        params.put("page_type", "player_hand");

        // dev is null only after setDevParameters(null); then only link and page_type are sent.
        // Null values become the text "null".
        if (dev != null) {
            for (Map.Entry<String, Object> devPair : dev.entrySet()) {
                params.put("dev_" + devPair.getKey(), String.valueOf(devPair.getValue()));
            }
        }
        return params;
    }

    /***
     * Add a dev param to this event.
     *
     * @param key   The name of this param.
     * @param value The value of this param.
     * @return This instance, for use in method chaining.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        this.dev.put(key, value);
        return this;
    }


    /***
     * Completely replace the current dev parameter map for this event.
     *
     * @param devParams The new Map to be used for dev parameters.
     * @return This instance, for use in method chaining.
     */
    @Override
    public Mappable setDevParameters(Map<String, Object> devParams) {
        // Kept by reference, so caller changes show up later. addDevParameter fails if this was
        // null.
        this.dev = devParams;
        return this;
    }

    /***
     * @return The name of this event.
     */
    @Override
    public String eventName() {
        return "deep_link";
    }
}
