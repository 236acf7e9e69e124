/*
 * Adapts a Volley error callback into GTCloudStore.access$6900 for a request that captured a
 * string and an RxJava subscriber.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$42 implements Response.ErrorListener {
    private final String value;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$42(String value, Subscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public static Response.ErrorListener create(String value, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$42(value, subscriber);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Here the string comes before the subscriber, unlike success listeners such as
        // GTCloudStore$$Lambda$41, to match access$6900's parameter order.
        GTCloudStore.access$6900(this.value, this.subscriber, volleyError);
    }
}
