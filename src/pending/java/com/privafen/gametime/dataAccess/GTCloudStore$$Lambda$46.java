/*
 * Adapts a Volley error callback into GTCloudStore.onUpdateUserError, carrying a string captured
 * at creation and the RxJava subscriber to notify.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$46 implements Response.ErrorListener {
    private final String value;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$46(String value, Subscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(String value, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$46(value, subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The string is passed before the subscriber to follow onUpdateUserError's parameter
        // order, and the error is passed unchanged.
        GTCloudStore.onUpdateUserError(this.value, this.subscriber, volleyError);
    }
}
