/*
 * Records an analytics event named "referrer_received" that carries a referrer string and a state.
 * getParams puts both under fixed keys, then adds any dev and payload entries with "dev_" and
 * "payload_" prefixes, turning values into text with String.valueOf. Maps passed to the setters
 * are kept by reference, and the adders write into them.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ReferrerReceived implements Mappable {

  private String referrer;
  private String state;
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();


  @Override
  public Map<String, String> getParams() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("referrer", referrer);
    // A null referrer or state is kept as a null value rather than omitted.
    paramsMap.put("state", state);
    if (dev != null) {
      for (Map.Entry<String, Object> entry : dev.entrySet()) {
        paramsMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    if (payload != null) {
      for (Map.Entry<String, Object> entry : payload.entrySet()) {
        paramsMap.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return paramsMap;
  }

  @Override
  public Mappable addDevParameter(String key, Object value) {
    dev.put(key, value);
    return this;
  }

  public ReferrerReceived addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  public ReferrerReceived setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "referrer_received";
  }

  public ReferrerReceived(String referrer, String state) {
    this.referrer = referrer;
    this.state = state;
  }

  /**
   * Source-only group of the four state strings. The constructor accepts any String, so these
   * values are not enforced.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface State {

    String NONE = "none";
    String UAC_INSTALLER = "uac_installer";
    String NOT_UAC_INSTALLER = "not_uac_installer";
    String UAC_TIMEOUT = "uac_timeout";
  }
}
