/*
 * A Volley Response.Listener bound to a GTCloudStore and a UserSignUpCallback; on a successful
 * response it passes both, together with the response body, to GTCloudStore.access$5000.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.privafen.gametime.interfaces.UserSignUpCallback;

import org.json.JSONObject;

final class GTCloudStore$$Lambda$2 implements Response.Listener {
    private final GTCloudStore cloudStore;
    private final UserSignUpCallback userSignUpCallback;

    private GTCloudStore$$Lambda$2(GTCloudStore cloudStore, UserSignUpCallback userSignUpCallback) {
        this.cloudStore = cloudStore;
        this.userSignUpCallback = userSignUpCallback;
    }

    public static Response.Listener create(GTCloudStore cloudStore, UserSignUpCallback userSignUpCallback) {
        return new GTCloudStore$$Lambda$2(cloudStore, userSignUpCallback);
    }

    @Override
    public void onResponse(Object obj) {
        // Volley calls onResponse with the parsed result, which is cast to JSONObject here, so the
        // request this listener is attached to must deliver a JSONObject.
        GTCloudStore.access$5000(this.cloudStore, this.userSignUpCallback, (JSONObject) obj);
    }
}
