/*
 * Builds the parameters of a view event for the how_to_sell page. Dev and payload entries are
 * flattened the same way as in the click event, but the page goes under a page_type key and there
 * is no source page.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class HowToSellView implements Mappable {
  private String interaction;
  private Map<String,Object> payload;
  private Map<String, Object> dev;

  public HowToSellView(String interaction) {
    this.dev = new HashMap<>();
    this.payload = new HashMap<>();
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // These fixed keys go in first; the dev_ and payload_ prefixes keep added entries from
    // overwriting them or each other.
    params.put("interaction", interaction);
    params.put("page_type", "how_to_sell");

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

  public HowToSellView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    // Kept by reference, so the caller's later changes to this map appear in getParams.
    this.dev = dev;
    return this;
  }

  public HowToSellView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
