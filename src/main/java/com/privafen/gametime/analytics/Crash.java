/*
 * Describes a crash as an analytics event named "crash", with an id and a message. It also carries
 * optional dev and payload extras, which getParams flattens into one string map under dev_ and
 * payload_ prefixes.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class Crash implements Mappable {

    private String crashId;
    private String message;
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    public Crash(String crashId, String message) {
        this.crashId = crashId;
        this.message = message;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // Both fixed values are put as given, so a null id or message appears as a null map value
        // instead of being left out.
        map.put("crash_id", crashId);
        map.put("message", message);

        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                map.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            // String.valueOf turns each payload value into text, so a null value becomes "null".
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                map.put("payload_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        return map;
    }

    public Crash addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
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

    public Crash setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "crash";
    }
}
