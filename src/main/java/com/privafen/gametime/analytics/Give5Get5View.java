/*
 * Builds the parameter map for a view analytics event on the give_5_get_5 page. The constructor
 * takes the interaction, optional dev and payload entries can be added or replaced, and getParams
 * emits interaction, the fixed page_type and every extra entry under a dev_ or payload_ prefix.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Event_name: view
 * <p>
 * interaction: string | required
 * <p>
 * page_type: string | required
 * <p>
 * dev_xxx: string
 * <p>
 * payload_xxx: string
 */
public class Give5Get5View implements Mappable {

  private String interaction;

  private Map<String,Object> dev = new HashMap<>();

  private Map<String,Object> payload = new HashMap<>();

  /**
   * view
   * <p>
   * interaction: string | required
   * <p>
   * page_type: string | required
   * <p>
   * dev_xxx: string
   * <p>
   * payload_xxx: string
   */
  public Give5Get5View(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    // page_type is constant for this class.
    params.put("page_type", "give_5_get_5");

    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        params.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return params;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  /**
   * Returns Give5Get5View, unlike addDevParameter, which returns Mappable, so chain payload calls
   * before dev calls.
   */
  public Give5Get5View addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  public Give5Get5View setPayloadParameters(Map<String, Object> payloadParameters) {
    // Keeps the given map by reference; passing null makes getParams skip payload entries.
    this.payload = payloadParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
