/*
 * Adapts a Volley success callback, handing the RxJava subscriber and the response to
 * GTCloudStore.access$7500.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import org.json.JSONObject;

import rx.Subscriber;

final class GTCloudStore$$Lambda$39 implements Response.Listener {
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$39(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Response.Listener create(Subscriber subscriber) {
        return new GTCloudStore$$Lambda$39(subscriber);
    }

    @Override
    public void onResponse(Object obj) {
        // Volley must deliver a JSONObject here, or this cast throws ClassCastException.
        GTCloudStore.access$7500(this.subscriber, (JSONObject) obj);
    }
}
