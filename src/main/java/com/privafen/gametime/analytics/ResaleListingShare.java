/*
 * Builds an analytics event named "share" for sharing a resale listing. The constructor stores six
 * strings, and getParams emits them under fixed keys plus share_type "resale_listing", followed by
 * dev and payload entries prefixed "dev_" and "payload_". Each getParams call builds a fresh map
 * from the current fields and maps, so entries added after one call appear in the next.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ResaleListingShare implements Mappable {

  private String channel;
  private String listingId;
  private String eventId;
  private String shareLinkId;
  private String link;
  private String status;
  private Map<String, Object> dev = new HashMap<>();
  private Map<String, Object> payload = new HashMap<>();

  @Override
  public Map<String, String> getParams() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("channel", channel);
    paramsMap.put("share_type", "resale_listing");
    paramsMap.put("listing_id", listingId);
    paramsMap.put("event_id", eventId);
    paramsMap.put("share_link_id", shareLinkId);
    paramsMap.put("link", link);
    paramsMap.put("status", status);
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

  public ResaleListingShare addPayloadParameter(String key, Object value) {
    payload.put(key, value);
    return this;
  }

  @Override
  public Mappable setDevParameters(Map<String, Object> devParameters) {
    this.dev = devParameters;
    return this;
  }

  public ResaleListingShare setPayloadParameters(Map<String, Object> payloadParameters) {
    this.payload = payloadParameters;
    return this;
  }

  @Override
  public String eventName() {
    return "share";
  }

  /**
   * All six parameters are Strings, so the compiler cannot catch a swapped pair. The order is
   * channel, listing id, event id, share link id, link, status.
   */
  public ResaleListingShare(String channel, String listingId, String eventId, String shareLinkId, String link, String status) {
    this.channel = channel;
    this.listingId = listingId;
    this.eventId = eventId;
    this.shareLinkId = shareLinkId;
    this.link = link;
    this.status = status;
  }

  /**
   * Source-only list of the five status strings. status is stored as given, so it is not checked
   * against them.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {

    String STARTED = "started";
    String SUCCEEDED = "succeeded";
    String CANCELED = "canceled";
    String REVOKED = "revoked";
    String FAILED = "failed";
  }
}
