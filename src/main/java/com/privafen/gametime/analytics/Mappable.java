/*
 * Contract for event classes: a flat string parameter map, dev extras and an event name.
 */
package com.privafen.gametime.analytics;

import java.util.Map;

public interface Mappable {
    Map<String, String> getParams();

    Mappable addDevParameter(String key, Object value);

    Mappable setDevParameters(Map<String, Object> dev);

    String eventName();
}
