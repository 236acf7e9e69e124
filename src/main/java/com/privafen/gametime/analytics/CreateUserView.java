/*
 * Flattens a "view" analytics event into string params: the constructor's interaction under
 * "interaction", the fixed "page_type" "create_user", then dev and payload extras under "dev_" and
 * "payload_" keys with String.valueOf values. It is built like the click event but has no source
 * page type and uses "page_type" rather than "target_page_type".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CreateUserView implements Mappable {
  private String interaction;
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  public CreateUserView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    // Add the interaction
    params.put("interaction", interaction);
    // Add the page type
    params.put("page_type", "create_user");
    // Add the dev map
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
    // Return the stringify-ed values
    return params;
  }

  @Override
  public String eventName() {
    return "view";
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  /**
   * Returns the concrete type, so payload calls chain before the dev calls, which return only
   * Mappable.
   */
  public CreateUserView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    dev = devParameters;
    return this;
  }

  public CreateUserView setPayloadParameters(Map<String, Object> payloadParameters) {
    // Keeps the caller's map by reference; a null map leaves payload entries out.
    payload = payloadParameters;
    return this;
  }
}
