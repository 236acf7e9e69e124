/*
 * Adapts a Volley error callback into GTCloudStore.onGetUserError, carrying a string captured at
 * creation and the RxJava subscriber to notify.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$48 implements Response.ErrorListener {
    private final String value;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$48(String value, Subscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(String value, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$48(value, subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The argument order is string, subscriber, error, matching onGetUserError; the
        // VolleyError is passed unchanged.
        GTCloudStore.onGetUserError(this.value, this.subscriber, volleyError);
    }
}
