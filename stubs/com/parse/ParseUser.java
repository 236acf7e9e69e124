// Stand-in for the Parse Android SDK's ParseUser. The Parse backend can't be reached here, so no Parse
// user is ever signed in on this device.
package com.parse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ParseUser {
    private static ParseUser currentUser;
    private final Map<String, Object> values = new HashMap<>();
    private String objectId;

    public static synchronized ParseUser getCurrentUser() {
        return currentUser;
    }

    public static synchronized void logOut() {
        currentUser = null;
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getObjectId() {
        return objectId;
    }
}
