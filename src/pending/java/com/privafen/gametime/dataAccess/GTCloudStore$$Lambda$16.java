/*
 * An Observable.OnSubscribe that holds only a GTCloudStore and on each subscription passes the
 * subscriber to GTCloudStore.access$5900.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$16 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;

    private GTCloudStore$$Lambda$16(GTCloudStore cloudStore) {
        this.cloudStore = cloudStore;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore) {
        return new GTCloudStore$$Lambda$16(cloudStore);
    }

    @Override
    public void call(Object obj) {
        // No values besides the store are captured, so every subscription sends identical inputs
        // apart from the subscriber.
        GTCloudStore.access$5900(this.cloudStore, (Subscriber) obj);
    }
}
