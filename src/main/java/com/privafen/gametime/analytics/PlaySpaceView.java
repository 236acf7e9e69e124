/*
 * Builds "view" event parameters for the play space. It holds an interaction string and two extra
 * maps whose entries come out prefixed with "dev_" or "payload_". Values are turned into strings
 * when `getParams` runs.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class PlaySpaceView implements Mappable {
    private String interaction;

    private Map<String, Object> dev;
    private Map<String, Object> payload;

    public PlaySpaceView(String interaction) {
        dev = new HashMap<>();
        payload = new HashMap<>();
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("interaction", interaction);
        // The fixed keys are put first, and no prefixed extra can overwrite them. For example, dev
        // {"tab": 2} becomes "dev_tab" → "2".
        paramMap.put("page_type", "play_space");
        if (dev != null) {
            for (Map.Entry<String, Object> entry: dev.entrySet()) {
                paramMap.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                paramMap.put("payload_" +entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return paramMap;
    }

    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public PlaySpaceView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public PlaySpaceView setPayloadParameters(Map<String, Object> payload) {
        // Stored by reference, with no copy. Passing null skips the payload in `getParams` but
        // makes `addPayloadParameter` throw.
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
