/*
 * Holds a credit's active flag, initial amount and used amount, read from an org.json object.
 */
package com.privafen.gametime.data.model;

import org.json.JSONObject;

public class Credit {
    private boolean isActive;
    private float initialValue;
    private float used;

    /**
     * Missing or non-numeric keys fall back to false and 0. The doubles are narrowed to float, so
     * large or very precise values lose digits.
     */
    public static Credit fromJson(JSONObject json) {
        return new Credit(
            json.optBoolean("active", false),
            (float)json.optDouble("initial", 0),
            (float)json.optDouble("used", 0)
        );
    }

    private Credit(boolean isActive, float initialValue, float used) {
        this.isActive = isActive;
        this.initialValue = initialValue;
        this.used = used;
    }

    public boolean isActive() {
        return isActive;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getUsed() {
        return used;
    }
}
