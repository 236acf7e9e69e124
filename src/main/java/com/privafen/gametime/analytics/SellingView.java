/*
 * Builds the parameter map for a "view" event of the selling page, carrying only an interaction
 * and the fixed page type. dev and payload maps are filled or replaced by chained calls, and
 * getParams copies them under "dev_" and "payload_" prefixes into a new map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellingView implements Mappable {

  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();
  private String interaction;

  public SellingView(String interaction) {
    this.interaction = interaction;
  }

  @Override public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    // No event id or price is sent for this page, only the fixed page type.
    params.put("page_type", "selling");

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

  @Override public Mappable addDevParameter(String name, Object value) {
    dev.put(name, value);
    return this;
  }

  public SellingView addPayloadParameter(String name, Object value) {
    payload.put(name, value);
    return this;
  }

  /**
   * Replaces the dev map by reference and drops entries added before, so a later addDevParameter
   * writes into the caller's map.
   */
  @Override public Mappable setDevParameters(Map<String, Object> devParamaters) {
    this.dev = devParamaters;
    return this;
  }

  public SellingView setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override public String eventName() {
    return "view";
  }
}
