/*
 * Builds the parameter map for a "view" event on the food-and-drink page from an interaction and a
 * venue id, plus extra values added under the "dev_" and "payload_" prefixes. It follows the same
 * add, set and getParams flow as FoodAndDrinkClick, with a fixed page_type key in place of target
 * and source page keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class FoodAndDrinkView implements Mappable {

    private Map<String,Object> dev = new HashMap<>();
    private Map<String,Object> payload = new HashMap<>();
    private String venueId;
    private String interaction;

    /**
     * Takes interaction first and venue second, the reverse of FoodAndDrinkClick. Both are plain
     * strings, so swapped arguments compile without any error.
     */
    public FoodAndDrinkView(String interaction, String venueId) {
        this.venueId = venueId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", this.interaction);
        // There is no source page here, so only three fixed keys come before the prefixed extras.
        params.put("page_type", "food_and_drink");
        params.put("venue_id", this.venueId);
        if (this.dev != null) {
            for (Map.Entry<String, Object> param : this.dev.entrySet()) {
                params.put("dev_" + param.getKey(), String.valueOf(param.getValue()));
            }
        }
        if (this.payload != null) {
            for (Map.Entry<String, Object> param : this.payload.entrySet()) {
                params.put("payload_" + param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value){
        this.dev.put(key, value);
        return this;
    }

    public FoodAndDrinkView addPayloadParameter(String key, Object value){
        this.payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev){
        this.dev = dev;
        return this;
    }

    public FoodAndDrinkView setPayloadParameters(Map<String, Object> payload){
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName(){
        return "view";
    }
}
