// Stand-in for the Kochava tracker SDK (attribution service that can't be had here). Events are logged with android.util.Log only.
package com.kochava.base;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tracker {
    private Tracker() {
    }

    public static void sendEvent(Event event) {
        android.util.Log.i("Kochava", event.type + " " + event.custom);
    }

    public static final class Event {
        final int type;
        final JSONObject custom = new JSONObject();

        public Event(int type) {
            this.type = type;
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
