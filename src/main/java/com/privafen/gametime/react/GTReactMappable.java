/*
 * Adapts a React Native map into an analytics Mappable. The event name is the map's "eventName"
 * string, and the parameters are its "params" map turned into strings. Null values are dropped,
 * and every Float or Double is truncated toward zero to an integer string.
 */
package com.privafen.gametime.react;

import com.facebook.react.bridge.ReadableMap;
import com.privafen.gametime.analytics.Mappable;

import java.util.HashMap;
import java.util.Map;

public class GTReactMappable implements Mappable {

    private static final String EVENT_KEY = "eventName";
    private static final String PARAMS_KEY = "params";
    private ReadableMap readableMap;

    public GTReactMappable(ReadableMap readableMap) {
        this.readableMap = readableMap;
    }

    @Override
    public String eventName() {
        return readableMap.getString(EVENT_KEY);
    }

    @Override
    public Map<String, String> getParams() {
        return getMapOfParams();
    }

    private Map<String, String> getMapOfParams() {
        HashMap<String, Object> hashMap = this.readableMap.getMap(PARAMS_KEY).toHashMap();
        Map<String, String> mappedParams = new HashMap<>();

        for(String key: hashMap.keySet()) {
            if(hashMap.get(key) != null) {
                Object updatedParam = hashMap.get(key);

                // Numbers from React Native arrive as Double even when they are whole, so 5 comes
                // in as 5.0 and leaves as "5"; 3.7 gives "3" and -2.5 gives "-2".
                if(updatedParam instanceof Double || updatedParam instanceof Float) {
                    //Go ahead and truncate any floats or doubles
                    double updatedParamDouble = Double.valueOf(String.valueOf(updatedParam));
                    mappedParams.put(key, String.valueOf(((Double) updatedParamDouble).intValue()));
                } else {
                    mappedParams.put(key, String.valueOf(updatedParam));
                }
            }
        }

        return mappedParams;
    }

    @Override
    public Mappable addDevParameter(String s, Object o) {
        return null;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> map) {
        return null;
    }
}
