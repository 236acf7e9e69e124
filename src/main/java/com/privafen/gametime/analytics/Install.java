/*
 * Builds an install event whose parameters are only the dev entries, each key prefixed with dev_
 * and each value converted by String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class Install implements Mappable {
  private Map<String, Object> dev;

  public Install() {
    this.dev = new HashMap<>();
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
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
    // Replaces the map by reference. After null, getParams returns an empty map, and
    // addDevParameter needs a new map to be set first.
    this.dev = dev;
    return this;
  }

  @Override
  public String eventName() {
    return "install";
  }
}
