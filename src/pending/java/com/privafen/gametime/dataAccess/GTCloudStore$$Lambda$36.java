/*
 * A Volley Response.ErrorListener holding an Rx Subscriber and a string; when the request fails,
 * it gives both and the VolleyError to GTCloudStore.access$7300.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import rx.Subscriber;

final class GTCloudStore$$Lambda$36 implements Response.ErrorListener {
    private final Subscriber subscriber;
    private final String value;

    private GTCloudStore$$Lambda$36(Subscriber subscriber, String value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    public static Response.ErrorListener create(Subscriber subscriber, String value) {
        return new GTCloudStore$$Lambda$36(subscriber, value);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // No GTCloudStore is captured, so access$7300 works only from the subscriber, the string
        // and the error, passed in the same subscriber-first order that create uses.
        GTCloudStore.access$7300(this.subscriber, this.value, volleyError);
    }
}
