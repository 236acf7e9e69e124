/*
 * Reads a credit's active flag and its initial and used amounts from JSON, defaulting to false and
 * 0 for missing keys. The doubles are narrowed to float, and the private constructor leaves
 * fromJson as the only way to build a Credit.
 */
package com.privafen.gametime.data;

import org.json.JSONObject;

public class Credit {

  private boolean active;
  private float initial;
  private float used;

  public static Credit fromJson(JSONObject json) {
    return new Credit(json.optBoolean("active", false), (float) json.optDouble("initial", 0.0),
        (float) json.optDouble("used", 0.0));
  }

  private Credit(boolean active, float initial, float used) {
    this.active = active;
    this.initial = initial;
    this.used = used;
  }

  public boolean isActive() {
    return active;
  }

  public float getInitial() {
    return initial;
  }

  public float getUsed() {
    return used;
  }
}
