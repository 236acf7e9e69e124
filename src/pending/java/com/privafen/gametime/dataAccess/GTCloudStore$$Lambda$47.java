/*
 * Adapts a Volley success callback into GTCloudStore.access$7900 with the store, the RxJava
 * subscriber, a string captured at creation and the response.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import org.json.JSONObject;

import rx.Subscriber;

final class GTCloudStore$$Lambda$47 implements Response.Listener {
    private final GTCloudStore store;
    private final Subscriber subscriber;
    private final String value;

    private GTCloudStore$$Lambda$47(GTCloudStore store, Subscriber subscriber, String value) {
        this.store = store;
        this.subscriber = subscriber;
        this.value = value;
    }

    public static Response.Listener create(GTCloudStore store, Subscriber subscriber, String value) {
        return new GTCloudStore$$Lambda$47(store, subscriber, value);
    }

    @Override
    public void onResponse(Object obj) {
        // The store goes first because access$7900 is static; a response that is not a JSONObject
        // fails the cast.
        GTCloudStore.access$7900(this.store, this.subscriber, this.value, (JSONObject) obj);
    }
}
