/*
 * Represents a view of one blog post as an analytics event. The constructor fixes the interaction
 * and post id, and dev and payload maps collect extra values through chained add or set calls.
 * getParams flattens all of it into one string map, and eventName reports it as "view".
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class BlogPostView implements Mappable {

    /**
     * Both maps start empty. getParams writes their entries as "dev_<key>" and "payload_<key>", so
     * neither group can overwrite the fixed keys or each other.
     */
    private Map<String, Object> dev = new HashMap<>();
    private Map<String, Object> payload = new HashMap<>();

    private String postId;
    private String interaction;

    public BlogPostView(String interaction, String postId) {
        this.postId = postId;
        this.interaction = interaction;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("interaction", interaction);
        params.put("page_type", "blog_post");
        params.put("post_id", postId);

        // The null check matters because setDevParameters can replace the map with null. Values go
        // through String.valueOf, so a null value becomes the text "null", while a null
        // interaction or postId above is stored as a real null.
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
    public Mappable addDevParameter(String key, Object value) {
        dev.put(key, value);
        return this;
    }

    public BlogPostView addPayloadParameter(String key, Object value) {
        payload.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev) {
        this.dev = dev;
        return this;
    }

    public BlogPostView setPayloadParameters(Map<String, Object> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String eventName() {
        return "view";
    }

}
