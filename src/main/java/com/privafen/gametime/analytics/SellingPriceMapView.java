/*
 * Builds the parameter map for a "view" analytics event of the selling price map page. It holds
 * the interaction, event id and displayed price, plus dev and payload maps that are filled or
 * replaced through chained calls. getParams then merges these under "dev_" and "payload_"
 * prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class SellingPriceMapView implements Mappable {
  private String interaction;
  private String eventId;
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();
  private double displayedPrice;

  /**
   * Unlike the click event, interaction comes first here, so swapping the first two string
   * arguments compiles but mixes up the values.
   */
  public SellingPriceMapView(String interaction, String eventId, double displayedPrice) {
    this.eventId = eventId;
    this.displayedPrice = displayedPrice;
    this.interaction = interaction;
  }

  @Override public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    // The viewed page goes under "page_type", not "target_page_type" as in the click event.
    params.put("page_type", "selling_price_map");
    params.put("event_id", eventId);
    params.put("displayed_price", String.valueOf(displayedPrice));

    // Guards against the null that setDevParameters may store.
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

  @Override public Mappable addDevParameter(String name, Object value) {
    dev.put(name, value);
    return this;
  }

  public SellingPriceMapView addPayloadParameter(String name, Object value) {
    payload.put(name, value);
    return this;
  }

  @Override public Mappable setDevParameters(Map<String, Object> devParamaters) {
    this.dev = devParamaters;
    return this;
  }

  public SellingPriceMapView setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override public String eventName() {
    return "view";
  }
}
