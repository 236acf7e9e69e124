/*
 * A Volley Response.Listener that passes a successful response straight to an AsyncCallback's
 * onSuccess.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.privafen.gametime.interfaces.AsyncCallback;

import org.json.JSONObject;

final class GTCloudStore$$Lambda$22 implements Response.Listener {
    private final AsyncCallback asyncCallback;

    private GTCloudStore$$Lambda$22(AsyncCallback asyncCallback) {
        this.asyncCallback = asyncCallback;
    }

    public static Response.Listener create(AsyncCallback asyncCallback) {
        return new GTCloudStore$$Lambda$22(asyncCallback);
    }

    @Override
    public void onResponse(Object obj) {
        // Casts the response to JSONObject and reads no GTCloudStore state; a null asyncCallback
        // would throw NullPointerException here.
        this.asyncCallback.onSuccess((JSONObject) obj);
    }
}
