/*
 * Holds one event sent from React Native: its name, the route it came from (kept as moduleName)
 * and its user info map, read back through getters; getExtras returns that same map.
 */
package com.privafen.gametime.react;

import com.facebook.react.bridge.ReadableMap;

public class GTReactEvent {
    private String eventName;
    private String moduleName;
    private ReadableMap userInfo;

    public GTReactEvent(String eventName, String moduleName, ReadableMap userInfo) {
        this.eventName = eventName;
        this.moduleName = moduleName;
        this.userInfo = userInfo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public ReadableMap getExtras() {
        return userInfo;
    }
}
