/*
 * Builds the parameter map for a "hovered" analytics event from a numeric max_position, a page
 * type drawn from five listed values, and optional extras prefixed with "dev_". Unlike the
 * homepage events, it has no payload map.
 */
package com.privafen.gametime.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Hovered implements Mappable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        String CATEGORY = "category";
        String COLLECTION = "collection";
        String EVENT = "event";
        String METRO = "metro";
        String PERFORMER = "performer";
    }

    private double maxPosition;
    private String pageType;
    private Map<String, Object> dev = new HashMap<>();

    public Hovered(double maxPosition,
                   @PageType String pageType) {
        this.maxPosition = maxPosition;
        this.pageType = pageType;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf(double) keeps a decimal part on whole numbers and uses exponent form for
        // large ones: 3 is sent as "3.0", 0.5 as "0.5", and 1e7 as "1.0E7".
        params.put("max_position", String.valueOf(maxPosition));
        params.put("page_type", pageType);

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
        // Stores the caller's map by reference. A null map makes getParams omit all dev entries
        // and makes addDevParameter throw.
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName() {
        return "hovered";
    }
}
