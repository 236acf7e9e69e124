/*
 * Adapts a Volley success callback into GTCloudStore.access$7700 with the store, a
 * UserSignUpCallback and the JSON response, so the result is reported through a callback rather
 * than an RxJava subscriber.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.privafen.gametime.interfaces.UserSignUpCallback;

import org.json.JSONObject;

final class GTCloudStore$$Lambda$4 implements Response.Listener {
    private final GTCloudStore store;
    private final UserSignUpCallback callback;

    private GTCloudStore$$Lambda$4(GTCloudStore store, UserSignUpCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    public static Response.Listener create(GTCloudStore store, UserSignUpCallback callback) {
        return new GTCloudStore$$Lambda$4(store, callback);
    }

    @Override
    public void onResponse(Object obj) {
        // A response that is not a JSONObject fails this cast.
        GTCloudStore.access$7700(this.store, this.callback, (JSONObject) obj);
    }
}
