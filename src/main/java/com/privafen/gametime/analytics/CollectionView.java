/*
 * Builds parameters for a "view" analytics event on a collection page. It combines the
 * interaction, a fixed page_type of "collection" and the collection name with optional dev_ and
 * payload_ entries, and String.valueOf turns each value into text. It works like CollectionClick,
 * except that it has no source page and uses page_type in place of target_page_type.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CollectionView implements Mappable {
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();
  private String collectionName;
  private String interaction;

  /**
   * Takes the interaction first and the collection name second, which is the reverse of
   * CollectionClick's order. Both are Strings, so a swap still compiles.
   */
  public CollectionView(String interaction, String collectionName) {
    this.collectionName = collectionName;
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("interaction", interaction);
    params.put("page_type", "collection");
    params.put("collection_name", collectionName);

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
  public Mappable addDevParameter(String key, Object parameter) {
    this.dev.put(key, parameter);
    return this;
  }

  public CollectionView addPayloadParameter(String key, Object parameter) {
    this.payload.put(key, parameter);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  public CollectionView setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }

}
