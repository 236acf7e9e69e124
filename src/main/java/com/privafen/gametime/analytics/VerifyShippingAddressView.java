/*
 * Builds the analytics "view" event for the verify shipping address page. getParams flattens the
 * interaction, a fixed page type and the dev and payload maps into one string map. Callers chain
 * the add and set methods before calling getParams.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class VerifyShippingAddressView implements Mappable {
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();
  
  private String interaction;

  /**
   * Takes the click event's Interaction constants; that annotation has source retention, so
   * nothing is checked at runtime.
   */
  public VerifyShippingAddressView(@VerifyShippingAddressClick.Interaction String interaction) {
    this.interaction = interaction;
  }

  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    params.put("page_type", "verify_shipping_address");

    // The set methods can store null, so a null map simply adds no entries.
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        // For example, dev key "a" with value 3 becomes "dev_a" mapped to "3", and a null value
        // becomes "null".
        params.put("dev" + "_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        params.put("payload" + "_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return params;
  }

  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);

    return this;
  }

  public VerifyShippingAddressView addPayloadParameter(String key, Object value) {
    payload.put(key, value);

    return this;
  }

  /**
   * Keeps the caller's map itself, so later changes to it show up in getParams.
   */
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;

    return this;
  }

  public VerifyShippingAddressView setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;

    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
