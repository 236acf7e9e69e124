/*
 * Adapts a Volley error callback, handing the RxJava subscriber and the error to
 * GTCloudStore.access$8200.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$52 implements Response.ErrorListener {
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$52(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(Subscriber subscriber) {
        return new GTCloudStore$$Lambda$52(subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The error is passed unchanged; how the subscriber is notified is left to access$8200.
        GTCloudStore.access$8200(this.subscriber, volleyError);
    }
}
