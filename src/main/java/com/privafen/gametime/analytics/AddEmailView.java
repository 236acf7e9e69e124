/*
 * Models a view of the add-email page as an analytics event with the event name "view". It
 * flattens to the same dev_ and payload_ prefixed map as the click event, but with a fixed
 * page_type in place of target and source pages.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class AddEmailView implements Mappable {
  private String interaction;

  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  /**
   * Takes only an interaction, so the result never has a source page entry.
   */
  public AddEmailView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> map = new HashMap<>();
    map.put("interaction", interaction);
    // Always "add_email", whatever the constructor got.
    map.put("page_type", "add_email");

    if(dev != null) {
      for(Map.Entry<String, Object> entry: dev.entrySet()) {
        map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    if(payload != null) {
      for(Map.Entry<String, Object> entry: payload.entrySet()) {
        map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return map;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  public AddEmailView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    // Keeps the caller's map by reference, and storing null here makes a later addDevParameter
    // throw NullPointerException.
    this.dev = dev;
    return this;
  }

  public AddEmailView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
