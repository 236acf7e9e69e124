/*
 * A Volley Response.Listener that captures a GTCloudStore and an Rx Subscriber and, on success,
 * passes both with the response, cast to List, to GTCloudStore.access$6200.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import java.util.List;

import rx.Subscriber;

final class GTCloudStore$$Lambda$37 implements Response.Listener {
    private final GTCloudStore cloudStore;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$37(GTCloudStore cloudStore, Subscriber subscriber) {
        this.cloudStore = cloudStore;
        this.subscriber = subscriber;
    }

    public static Response.Listener create(GTCloudStore cloudStore, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$37(cloudStore, subscriber);
    }

    @Override
    public void onResponse(Object obj) {
        // The response is cast to a raw List, so its element type is unchecked at this point; a
        // response of another type throws ClassCastException before the store is reached.
        GTCloudStore.access$6200(this.cloudStore, this.subscriber, (List) obj);
    }
}
