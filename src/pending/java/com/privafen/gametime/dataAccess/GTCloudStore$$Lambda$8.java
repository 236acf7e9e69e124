/*
 * Supplies the body of an RxJava Observable that, on each subscription, runs
 * GTCloudStore.access$5400 with the store, two strings fixed at creation and the new subscriber.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$8 implements Observable.OnSubscribe {
    private final GTCloudStore store;
    private final String firstValue;
    private final String secondValue;

    private GTCloudStore$$Lambda$8(GTCloudStore store, String firstValue, String secondValue) {
        this.store = store;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore store, String firstValue, String secondValue) {
        return new GTCloudStore$$Lambda$8(store, firstValue, secondValue);
    }

    @Override
    public void call(Object obj) {
        // Resubscribing repeats access$5400 with the same two strings.
        GTCloudStore.access$5400(this.store, this.firstValue, this.secondValue, (Subscriber) obj);
    }
}
