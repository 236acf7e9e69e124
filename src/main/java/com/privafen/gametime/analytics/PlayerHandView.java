package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * View of the player hand page. Its page key is page_type, where the click event uses
 * target_page_type.
 */
public class PlayerHandView implements Mappable {
    private String interaction;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public PlayerHandView(String interaction) {
        this.interaction = interaction;
    }

    /***
     * Return a map of the parameters of this event.
     * <p>
     * dev values are added with a dev_ prefix, payload values with a payload_ prefix.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "player_hand");

        // Fixed keys come first, and the prefixed keys never overwrite them. A null map, possible
        // only via a setter, is skipped.
        if (dev != null) {
            for (Map.Entry<String, Object> devPair : dev.entrySet()) {
                // Null values become the text "null"; a null key becomes "dev_null".
                params.put("dev_" + devPair.getKey(), String.valueOf(devPair.getValue()));
            }
        }
        if (payload != null) {
            for (Map.Entry<String, Object> payloadPair : payload.entrySet()) {
                params.put("payload_" + payloadPair.getKey(), String.valueOf(payloadPair.getValue()));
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
        // This returns Mappable, so chain addPayloadParameter first. It fails if dev was set to
        // null.
        this.dev.put(key, value);
        return this;
    }

    /***
     * Add a payload property to this event.
     *
     * @param key   The name of this payload property.
     * @param value The value of this payload property.
     * @return This instance, for use in method chaining.
     */
    public PlayerHandView addPayloadParameter(String key, Object value) {
        this.payload.put(key, value);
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
        // Kept by reference, not copied, so later caller changes appear in getParams.
        this.dev = devParams;
        return this;
    }

    /***
     * Completely replace the current payload parameter map for this event.
     *
     * @param payloadParams The new Map to be used for payload parameters.
     * @return This instance, for use in method chaining.
     */
    public PlayerHandView setPayloadParameters(Map<String, Object> payloadParams) {
        this.payload = payloadParams;
        return this;
    }

    /***
     * @return The name of this event.
     */
    @Override
    public String eventName() {
        return "view";
    }
}
