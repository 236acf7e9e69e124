/*
 * Supplies the body of an RxJava Observable: each time a subscriber subscribes, call runs
 * GTCloudStore.access$5200 with the store, three strings fixed at creation and that subscriber.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$6 implements Observable.OnSubscribe {
    private final GTCloudStore store;
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    private GTCloudStore$$Lambda$6(GTCloudStore store, String firstValue, String secondValue, String thirdValue) {
        this.store = store;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore store, String firstValue, String secondValue, String thirdValue) {
        return new GTCloudStore$$Lambda$6(store, firstValue, secondValue, thirdValue);
    }

    @Override
    public void call(Object obj) {
        // Nothing runs at create time; the work starts only on subscription, and subscribing twice
        // runs access$5200 twice with the same strings.
        GTCloudStore.access$5200(this.store, this.firstValue, this.secondValue, this.thirdValue, (Subscriber) obj);
    }
}
