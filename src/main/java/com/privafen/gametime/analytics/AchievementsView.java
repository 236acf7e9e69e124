package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * View event for the achievements page, following the same key rules as AchievementsClick.
 * page_type is fixed to "achievements", and the interaction is sent as given, with null stored as
 * a null value. Prefixed dev and payload keys cannot overwrite those two.
 */
public class AchievementsView implements Mappable {

    /**
     * The dev custom properties.
     */
    private Map<String, Object> dev = new HashMap<>();

    /**
     * The payload custom properties.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The interaction.
     */
    private String interaction;

    /**
     * New instance.
     *
     * @param interaction the interaction
     */
    public AchievementsView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Set core parameters of the view event.
        params.put("interaction", interaction);
        params.put("page_type", "achievements");
        // Set dev custom properties.
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Set payload custom properties.
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String property, Object value) {
        this.dev.put(property, value);
        return this;
    }

    /**
     * Add payload parameter achievements view.
     *
     * @param property the property
     * @param value    the value
     * @return the achievements view
     */
    public AchievementsView addPayloadParameter(String property, Object value) {
        this.payload.put(property, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> properties) {
        this.dev = properties;
        return this;
    }

    /**
     * Sets payload parameters.
     *
     * @param properties the properties
     * @return the achievements view
     */
    public AchievementsView setPayloadParameters(Map<String, Object> properties) {
        // Stores the caller's map without copying it and drops earlier payload entries. A null map
        // makes getParams skip payload keys and makes addPayloadParameter throw
        // NullPointerException.
        this.payload = properties;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }
}
