/*
 * A Volley Response.Listener that captures a GTCloudStore and an Rx Subscriber and, on success,
 * passes both with the response, cast to Set, to GTCloudStore.access$6300.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import java.util.Set;

import rx.Subscriber;

final class GTCloudStore$$Lambda$35 implements Response.Listener {
    private final GTCloudStore cloudStore;
    private final Subscriber subscriber;

    private GTCloudStore$$Lambda$35(GTCloudStore cloudStore, Subscriber subscriber) {
        this.cloudStore = cloudStore;
        this.subscriber = subscriber;
    }

    public static Response.Listener create(GTCloudStore cloudStore, Subscriber subscriber) {
        return new GTCloudStore$$Lambda$35(cloudStore, subscriber);
    }

    @Override
    public void onResponse(Object obj) {
        // The subscriber captured at create time is the one handed to access$6300, linking this
        // Volley response to that one subscriber; the raw Set cast leaves element types unchecked
        // here.
        GTCloudStore.access$6300(this.cloudStore, this.subscriber, (Set) obj);
    }
}
