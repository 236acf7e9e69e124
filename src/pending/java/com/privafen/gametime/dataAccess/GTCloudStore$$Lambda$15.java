/*
 * An Observable.OnSubscribe capturing a GTCloudStore and one string; each subscription calls
 * GTCloudStore.access$5700 with the string and the subscriber.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$15 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;
    private final String value;

    private GTCloudStore$$Lambda$15(GTCloudStore cloudStore, String value) {
        this.cloudStore = cloudStore;
        this.value = value;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore, String value) {
        return new GTCloudStore$$Lambda$15(cloudStore, value);
    }

    @Override
    public void call(Object obj) {
        // The string captured at create time is reused unchanged for every subscription, so
        // subscribing again repeats the call with the same value.
        GTCloudStore.access$5700(this.cloudStore, this.value, (Subscriber) obj);
    }
}
