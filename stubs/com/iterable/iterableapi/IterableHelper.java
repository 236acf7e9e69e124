// Stand-in for the Iterable SDK (marketing service that can't be had here): its callbacks.
package com.iterable.iterableapi;

import org.json.JSONObject;

public class IterableHelper {
    public interface SuccessHandler {
        void onSuccess(JSONObject data);
    }

    public interface FailureHandler {
        void onFailure(String reason, JSONObject data);
    }
}
