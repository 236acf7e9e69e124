/*
 * Builds parameters for a "deep_link" analytics event: the link, a fixed page_type of "collection"
 * and the collection name, plus optional dev entries written as strings under "dev_" keys.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class CollectionDeepLink implements Mappable {

  private String collectionName;
  private Map<String, Object> dev = new HashMap<>();
  private String link;

  /**
   * Takes the link first and the collection name second. Both are Strings, so a swapped call still
   * compiles.
   */
  public CollectionDeepLink(String link, String collectionName) {
    this.collectionName = collectionName;
    this.link = link;
  }


  @Override
  public Map<String, String> getParams() {

    Map<String, String> params = new HashMap<>();
    params.put("link", link);
    params.put("page_type", "collection");
    params.put("collection_name", collectionName);


    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }

    return params;

  }

  @Override
  public Mappable addDevParameter(String key, Object parameter) {
    this.dev.put(key, parameter);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> parameters) {
    this.dev = parameters;
    return this;
  }

  @Override
  public String eventName() {
    return "deep_link";
  }
}
