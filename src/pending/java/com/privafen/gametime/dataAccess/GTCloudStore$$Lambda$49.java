/*
 * Adapts a Volley success callback, giving the RxJava subscriber and the response to
 * GTCloudStore.access$8400.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import org.json.JSONObject;

import rx.Subscriber;

final class GTCloudStore$$Lambda$49 implements Response.Listener {
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$49(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Response.Listener create(Subscriber subscriber) {
        return new GTCloudStore$$Lambda$49(subscriber);
    }

    @Override
    public void onResponse(Object obj) {
        // A response that is not a JSONObject fails this cast.
        GTCloudStore.access$8400(this.subscriber, (JSONObject) obj);
    }
}
