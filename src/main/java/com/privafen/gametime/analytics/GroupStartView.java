/*
 * Records a view of the group start page as event "view". Each getParams call turns the
 * interaction, a fixed page type and two extra maps into one fresh string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GroupStartView implements Mappable {
  private String interaction;

  private Map<String, Object> payload = new HashMap<>();
  private Map<String, Object> dev = new HashMap<>();

  public GroupStartView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    // The fixed keys go in first. The "dev_" and "payload_" prefixes keep extras from replacing
    // them, and String.valueOf turns extra values, null included, into text.
    params.put("interaction", interaction);
    params.put("page_type", "group_start");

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

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  public GroupStartView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  /**
   * Keeps the caller's map by reference and drops earlier payload entries. Passing null here makes
   * getParams skip the payload and makes addPayloadParameter throw NullPointerException.
   */
  public GroupStartView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
