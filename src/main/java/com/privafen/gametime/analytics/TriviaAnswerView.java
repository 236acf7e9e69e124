/*
 * Builds the parameters for a view event on the trivia answer page. Each getParams call makes a
 * new map holding the constructor's interaction, the fixed page_type, and every dev and payload
 * entry turned into a prefixed string. The dev and payload maps behave as in TriviaAnswerClick,
 * including shared references and skipping null maps.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class TriviaAnswerView implements Mappable {
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  private String interaction;

  /**
   * Unlike TriviaAnswerClick, the interaction here has no annotation and there is no source page.
   * The page is written under page_type rather than target_page_type.
   */
  public TriviaAnswerView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    HashMap<String, String> params = new HashMap<>();

    params.put("interaction", interaction);
    params.put("page_type", "trivia_answer");

    if (this.dev != null) {
      for (Map.Entry<String, Object> entry : this.dev.entrySet()) {
        String tag = "dev_" + entry.getKey();
        params.put(tag, String.valueOf(entry.getValue()));
      }
    }

    if (this.payload != null) {
      for (Map.Entry<String, Object> entry : this.payload.entrySet()) {
        String tag = "payload_" + entry.getKey();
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

  public TriviaAnswerView addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  public TriviaAnswerView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
