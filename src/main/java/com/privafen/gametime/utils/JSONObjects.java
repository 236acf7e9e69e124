/*
 * Static helpers that reshape org.json objects. They convert an object to a string map, flatten
 * one level of nesting into dotted keys, and drop empty values. Each returns a new object and
 * leaves its input unchanged. A JSONException on a single key is swallowed, so that key is simply
 * skipped.
 */
package com.privafen.gametime.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjects {
    private JSONObjects() {}

    /**
     * return a map of key-value pairs extracted from a JSONObject
     * @param json the object to extract keys and values from
     * @return a hash map representing key-value pairs extracted from the json
     */
    /** The older screens' name for toStringMap. */
    public static Map<String, String> toMap(JSONObject json) {
        return toStringMap(json);
    }

    /**
     * A null input gives an empty map. Every value goes through getString, so numbers and nested
     * objects become their string form. An empty string is stored as the text "null".
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> result = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keySet = json.keys(); keySet.hasNext();) {
                String key = keySet.next();
                try {
                    String value = json.getString(key);
                    if (!TextUtils.isEmpty(value)) {
                        result.put(key, value);
                    } else {
                        //JSONObject.NULL is a wrapper of null value
                        result.put(key, JSONObject.NULL.toString());
                    }
                } catch (JSONException ignored) {}
            }
        }
        return result;
    }

    /**
     * Only one level is flattened, and json must be non-null. Non-object children of a top-level
     * object become prefix+top+"."+child, while deeper objects are dropped. Plain top-level values
     * keep prefix+key. With prefix "p_", {"a":{"b":1,"c":{}},"d":"x"} gives
     * {"p_a.b":"1","p_d":"x"}.
     */
    public static JSONObject flatten(JSONObject json, String prefix) {
        JSONObject result = new JSONObject();
        for (Iterator<String> keys = json.keys(); keys.hasNext();) {
            String topKey = keys.next();
            try {
                JSONObject inner = json.getJSONObject(topKey);
                for (Iterator<String> nestedKeys = inner.keys(); nestedKeys.hasNext();) {
                    String nestedKey = nestedKeys.next();
                    try {
                        if (!(inner.get(nestedKey) instanceof JSONObject)) {
                            String value = inner.getString(nestedKey);
                            result.put(prefix + topKey + "." + nestedKey, value);
                        }
                    } catch (JSONException ignored) {}
                }
            } catch (JSONException noInner) {
                try {
                    String value = json.getString(topKey);
                    result.put(prefix + topKey, value);
                } catch (JSONException ignored) {}
            }
        }
        return result;
    }

    /**
     * optString falls back to "", so keys whose string form is empty are dropped. Kept values are
     * stored as strings, so {"a":"","b":2} becomes {"b":"2"}.
     */
    public static JSONObject filterEmpty(JSONObject json) {
        JSONObject copy = new JSONObject();
        for (Iterator<String> keys = json.keys(); keys.hasNext();) {
            String key = keys.next();
            String value = json.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                try {
                    copy.put(key, value);
                } catch (JSONException ignored) {}
            }
        }
        return copy;
    }
}
