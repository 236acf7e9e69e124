/*
 * Adapts a Volley success callback into the store's handleFacebookSignUpResponse, passing the
 * RxJava subscriber and the JSON response.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import org.json.JSONObject;

import rx.Subscriber;

final class GTCloudStore$$Lambda$51 implements Response.Listener {
    private final GTCloudStore store;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$51(GTCloudStore store, Subscriber subscriber) {
        this.store = store;
        this.subscriber = subscriber;
    }

    public static Response.Listener create(GTCloudStore store, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$51(store, subscriber);
    }

    @Override
    public void onResponse(Object obj) {
        // Unlike the access$ forwarders, this calls an instance method on the captured store; a
        // response that is not a JSONObject fails the cast.
        this.store.handleFacebookSignUpResponse(this.subscriber, (JSONObject) obj);
    }
}
