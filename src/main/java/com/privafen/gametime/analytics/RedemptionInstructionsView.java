/*
 * Turns a view of the redemption instructions page into an analytics event named "view". The
 * constructor stores the interaction, and dev and payload entries accumulate in two mutable maps.
 * getParams flattens them with "dev_" and "payload_" prefixes into a new String map on each call.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class RedemptionInstructionsView implements Mappable {

  private String interaction;
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();


  @Override
  public Map<String, String> getParams() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("interaction", interaction);
    // Fixed page_type key, where the click event writes target_page_type and source_page_type
    // instead.
    paramsMap.put("page_type", "redemption_instructions");
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        paramsMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        paramsMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return paramsMap;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  public RedemptionInstructionsView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  public RedemptionInstructionsView setPayloadParameters(
      Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }


  public RedemptionInstructionsView(String interaction) {
    this.interaction = interaction;
  }

}
