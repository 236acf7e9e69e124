// Stand-in for the Kochava tracker SDK (attribution service that can't be had here). Events are logged with android.util.Log only.
package com.kochava.base;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tracker {
    private Tracker() {
    }

    public static void sendEvent(Event event) {
        android.util.Log.i("Kochava", (event.name != null ? event.name : String.valueOf(event.type)) + " " + event.custom);
    }

    public static void setIdentityLink(IdentityLink identityLink) {
        android.util.Log.i("Kochava", "identity link " + identityLink.links);
    }

    public static final class IdentityLink {
        final JSONObject links = new JSONObject();

        public IdentityLink add(String key, String value) {
            try {
                links.put(key, value);
            } catch (JSONException ignored) {
                // a null key is dropped
            }
            return this;
        }
    }

    public static final class Event {
        final int type;
        final String name;
        final JSONObject custom = new JSONObject();

        public Event(int type) {
            this.type = type;
            this.name = null;
        }

        public Event(String name) {
            this.type = 0;
            this.name = name;
        }

        public Event addCustom(String key, String value) {
            return put(key, value);
        }

        public Event addCustom(String key, double value) {
            return put(key, value);
        }

        private Event put(String key, Object value) {
            try {
                custom.put(key, value);
            } catch (JSONException ignored) {
                // a null key is dropped
            }
            return this;
        }
    }
}
