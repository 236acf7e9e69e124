/*
 * Builds the "session_start" analytics event, whose parameters come only from the dev map. Each
 * entry is written as a "dev_" prefixed key with a string value, and with no dev entries the
 * result is empty.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SessionStart implements Mappable {

  private Map<String, Object> dev = new HashMap<>();

  public SessionStart() {
  }

  /**
   * There are no fixed keys, so the returned map holds only the dev entries.
   */
  @Override public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return params;
  }

  @Override public Mappable addDevParameter(String name, Object value) {
    dev.put(name, value);
    return this;
  }

  @Override public Mappable setDevParameters(Map<String, Object> devParamaters) {
    this.dev = devParamaters;
    return this;
  }

  @Override public String eventName() {
    return "session_start";
  }
}
