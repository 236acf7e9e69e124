/*
 * Builds the parameters for a deep_link event on the trivia answer page: the link as given, the
 * fixed page_type and any dev entries as dev_<key> strings.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaAnswerDeepLink implements Mappable {
  private Map<String, Object> dev = new HashMap<>();

  private String link;

  public TriviaAnswerDeepLink(String link) {
    this.link = link;
  }

  @Override
  public Map<String, String> getParams() {
    HashMap<String, String> params = new HashMap<>();
    // The link is not checked, so a null link becomes a null value here. This class has no payload
    // map.
    params.put("link", link);
    params.put("page_type", "trivia_answer");

    if (this.dev != null) {
      for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
        String tag = "dev_" + entry.getKey();
        params.put(tag, String.valueOf(entry.getValue()));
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
