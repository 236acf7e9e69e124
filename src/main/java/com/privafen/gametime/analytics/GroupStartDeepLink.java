/*
 * Records a deep link that opens the group start page as event "deep_link". Its params carry the
 * link, a fixed page type and any "dev_"-prefixed extras.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class GroupStartDeepLink implements Mappable {
  private String link;
  private Map<String, Object> dev = new HashMap<>();

  public GroupStartDeepLink(String link) {
    this.link = link;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    // The link is stored unchanged, so a null link stays a null value. Dev entries are prefixed
    // and turned into text as in the click event.
    params.put("link", link);
    params.put("page_type", "group_start");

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
    this.dev = dev;
    return this;
  }

  @Override
  public String eventName() {
    return "deep_link";
  }
}
