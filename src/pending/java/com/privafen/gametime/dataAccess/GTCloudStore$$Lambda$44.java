/*
 * Adapts a Volley error callback into GTCloudStore.access$8000, carrying a string captured at
 * creation and the RxJava subscriber to notify.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$44 implements Response.ErrorListener {
    private final String value;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$44(String value, Subscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(String value, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$44(value, subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The string comes first and the subscriber second, the order access$8000 takes; the error
        // is passed unchanged.
        GTCloudStore.access$8000(this.value, this.subscriber, volleyError);
    }
}
