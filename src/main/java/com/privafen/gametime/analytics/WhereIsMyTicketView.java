/*
 * Builds the analytics record for a view of the where-is-my-ticket page, flattened by getParams
 * into string parameters under the event name "view". Fixed keys go in first, then dev and payload
 * extras with their prefixes, converted through String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class WhereIsMyTicketView implements Mappable {
  private Map<String, Object> dev     = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();
  /**
   * This parameter carries no annotation, so nothing marks the intended constants; any String or
   * null is stored as given.
   */
  private              String         interaction;

  public WhereIsMyTicketView(String interaction) {
    this.interaction = interaction;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();

    params.put("interaction", interaction);
    // page_type names the page being viewed, whereas the click record uses source_page_type and
    // target_page_type.
    params.put("page_type", "where_is_my_ticket");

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
  public Mappable addDevParameter(String name, Object value) {
    dev.put(name, value);
    return this;
  }

  public WhereIsMyTicketView addPayloadParameter(String name, Object value) {
    payload.put(name, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> dev) {
    this.dev = dev;
    return this;
  }

  public WhereIsMyTicketView setPayloadParameters(Map<String, Object> payload) {
    this.payload = payload;
    return this;
  }

  @Override
  public String eventName() {
    return "view";
  }
}
