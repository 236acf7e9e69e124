package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Event_name: deep_link
 * <p>
 * link: string | required
 * <p>
 * page_type: string | required
 * <p>
 * dev_xxx: string
 */
public class Give5Get5DeepLink implements Mappable {

  private String link;

  private Map<String,Object> dev = new HashMap<>();

  /**
   * deep_link
   * <p>
   * link: string | required
   * <p>
   * page_type: string | required
   * <p>
   * dev_xxx: string
   */
  public Give5Get5DeepLink(String link) {
    this.link = link;
  }

  /**
   * Builds a new map on each call, with page_type always give_5_get_5 and link stored as given,
   * null included. The "dev_" prefix keeps extras from replacing either fixed key.
   */
  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("link", link);
    params.put("page_type", "give_5_get_5");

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

  /**
   * Stores the caller's map itself. Null drops all dev_ entries and makes addDevParameter throw.
   */
  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "deep_link";
  }
}
