/*
 * Describes a view of a category page as a map of string parameters under the event name view. It
 * fills fixed interaction, page_type and category_name keys, then adds the dev and payload maps
 * with prefixed keys, following the same add, set and null rules as CategoryClick.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CategoryView implements Mappable {
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  private String categoryName;

  private String interaction;

  /**
   * Takes interaction first and categoryName second, the reverse of the field order; swapping the
   * two arguments would put each value under the other key.
   */
  public CategoryView(String interaction, String categoryName) {
    this.categoryName = categoryName;
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    params.put("interaction", interaction);
    params.put("page_type", "category");
    params.put("category_name", categoryName);

    if (dev != null) {
      for (Map.Entry entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    if (payload != null) {
      for (Map.Entry entry : payload.entrySet()) {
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

  public CategoryView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  public CategoryView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
