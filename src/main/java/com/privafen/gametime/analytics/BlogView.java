/*
 * Same shape as the blog post event, but for the blog page as a whole: "page_type" is "blog" and
 * there is no post id. getParams merges in the prefixed dev and payload values, and the event name
 * is "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class BlogView implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String interaction;

    public BlogView(String interaction) {
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so edits to the returned map do not reach this
        // object, and values added later appear in the next call.
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "blog");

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

    /**
     * The return type is Mappable, so a chain must call addPayloadParameter before this to keep
     * the BlogView type. Reusing a key replaces its earlier value.
     */
    @Override
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public BlogView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public BlogView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
