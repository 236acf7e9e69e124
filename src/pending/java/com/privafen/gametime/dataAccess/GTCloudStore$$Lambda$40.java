/*
 * Adapts a Volley error callback so the failure ends the captured RxJava subscriber through
 * onError, without going through GTCloudStore.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$40 implements Response.ErrorListener {
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$40(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(Subscriber subscriber) {
        return new GTCloudStore$$Lambda$40(subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The VolleyError is passed unchanged as the terminal error.
        this.subscriber.onError(volleyError);
    }
}
