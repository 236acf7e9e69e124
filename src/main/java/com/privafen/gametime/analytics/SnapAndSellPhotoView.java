/*
 * Builds a "view" analytics event for the snap-and-sell photo page. Each time getParams runs, it
 * flattens the interaction, a fixed "page_type" and the prefixed dev and payload values into one
 * string map.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SnapAndSellPhotoView implements Mappable {
  private String interaction;

  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  public SnapAndSellPhotoView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    // Flattens the same way as the click event: fixed keys go in first, then "dev_" and "payload_"
    // entries through String.valueOf, so prefixed keys never replace "interaction" or "page_type".
    // Null maps are skipped.
    HashMap<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    params.put("page_type", "snap_and_sell_photo");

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

  public SnapAndSellPhotoView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  /**
   * Keeps the caller's map by reference, so later addDevParameter calls write into it.
   */
  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  public SnapAndSellPhotoView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
