/*
 * Adapts a Volley error callback into a call to GTCloudStore.access$6000, passing the store, the
 * RxJava subscriber waiting on the request and a string captured when the listener was made.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$38 implements Response.ErrorListener {
    private final GTCloudStore store;
    private final Subscriber subscriber;
    private final String value;

    private GTCloudStore$$Lambda$38(GTCloudStore store, Subscriber subscriber, String value) {
        this.store = store;
        this.subscriber = subscriber;
        this.value = value;
    }

    public static Response.ErrorListener create(GTCloudStore store, Subscriber subscriber, String value) {
        return new GTCloudStore$$Lambda$38(store, subscriber, value);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Arguments follow access$6000's order: store, subscriber, string, then the error.
        GTCloudStore.access$6000(this.store, this.subscriber, this.value, volleyError);
    }
}
