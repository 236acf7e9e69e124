/*
 * Adapts a Volley error callback, handing the RxJava subscriber and the error to
 * GTCloudStore.access$7200.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$50 implements Response.ErrorListener {
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$50(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(Subscriber subscriber) {
        return new GTCloudStore$$Lambda$50(subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Unlike GTCloudStore$$Lambda$40, this listener does not send the error to onError itself
        // but leaves it to access$7200.
        GTCloudStore.access$7200(this.subscriber, volleyError);
    }
}
