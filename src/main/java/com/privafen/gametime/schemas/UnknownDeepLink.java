/*
 * Describes a deep link whose page type is reported as unknown, sent as a deep_link analytics
 * event with only the link and page_type unknown as fixed params, plus dev_-prefixed developer
 * parameters.
 */
package com.privafen.gametime.schemas;

import com.privafen.gametime.analytics.Mappable;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class UnknownDeepLink implements Mappable {

    private Map<String, Object> dev = new HashMap<>();
    private String link;

    public UnknownDeepLink(@NonNull String link) {
        this.link = link;
    }

    @Override
    public String eventName() {
        return "deep_link";
    }

    @Override
    public Map<String,String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("link", link);
        // The literal matches PermissionRequest.PageType.UNKNOWN but does not refer to it, so
        // changing that constant leaves this value as it is.
        params.put("page_type", "unknown");

        // Add dev params if available
        if (dev != null) {
            for (Map.Entry<String, Object> entry : dev.entrySet()) {
                params.put("dev_" + entry.getKey(), String.valueOf(entry.getValue()));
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
}
