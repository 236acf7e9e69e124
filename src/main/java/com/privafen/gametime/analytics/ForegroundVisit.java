/*
 * Emits a "foreground_visit" analytics event whose parameters consist only of developer values,
 * each keyed "dev_" plus its name and converted with String.valueOf.
 */
package com.privafen.gametime.analytics;

import java.util.HashMap;
import java.util.Map;

public class ForegroundVisit implements Mappable {

    private Map<String,Object> dev = new HashMap<>();

    @Override
    public Map<String, String> getParams() {
        // With no dev entries, or after setDevParameters(null), the result is an empty map.
        Map<String, String> params = new HashMap<>();
        if (this.dev != null) {
            for (Map.Entry<String, Object> param : this.dev.entrySet()) {
                params.put("dev_" + param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return params;
    }

    @Override
    public Mappable addDevParameter(String key, Object value){
        this.dev.put(key, value);
        return this;
    }

    @Override
    public Mappable setDevParameters(Map<String, Object> dev){
        this.dev = dev;
        return this;
    }

    @Override
    public String eventName(){
        return "foreground_visit";
    }

}
