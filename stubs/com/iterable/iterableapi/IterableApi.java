// Stand-in for the Iterable SDK (marketing service that can't be had here). Purchases are logged with android.util.Log only.
package com.iterable.iterableapi;

import org.json.JSONObject;

import java.util.List;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public void trackPurchase(double total, List<CommerceItem> items) {
        android.util.Log.i("Iterable", "purchase " + total + " (" + items.size() + " items)");
    }

    public void track(String eventName) {
        android.util.Log.i("Iterable", "track " + eventName);
    }

    /** The Iterable service can't be reached, so an email change always fails. */
    public void updateEmail(String newEmail, IterableHelper.SuccessHandler successHandler, IterableHelper.FailureHandler failureHandler) {
        failureHandler.onFailure("Iterable service not reachable", null);
    }

    public void setEmail(String email) {
        android.util.Log.i("Iterable", "email set");
    }

    public void updateUser(JSONObject dataFields) {
        android.util.Log.i("Iterable", "user update " + dataFields);
    }
}
