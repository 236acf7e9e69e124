/*
 * Flattens a "deep_link" analytics event into string params: the constructor's link under "link",
 * the fixed "page_type" "create_user", and dev extras under "dev_"-prefixed keys with values
 * turned to text by String.valueOf. It keeps no payload map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateUserDeepLink implements Mappable {
  private Map<String, Object> dev = new HashMap<>();
  private String link;

  public CreateUserDeepLink(String link) {
    this.link = link;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    // Add the link
    params.put("link", link);
    // Add the page type
    params.put("page_type", "create_user");
    // Add the dev map
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    // Return the stringify-ed values
    return params;
  }

  @Override
  public String eventName() {
    return "deep_link";
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }
  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    // Keeps the caller's map by reference; null leaves dev entries out of getParams().
    dev = devParameters;
    return this;
  }
}
