/*
 * An Observable.OnSubscribe with a GTCloudStore and three strings that forwards them, plus the
 * subscriber, to GTCloudStore.access$7800 when subscribed.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$12 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    /**
     * All three captured values are Strings, so the argument order given to create is the only
     * thing that ties each value to its parameter in access$7800.
     */
    private GTCloudStore$$Lambda$12(GTCloudStore cloudStore, String firstValue, String secondValue, String thirdValue) {
        this.cloudStore = cloudStore;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore, String firstValue, String secondValue, String thirdValue) {
        return new GTCloudStore$$Lambda$12(cloudStore, firstValue, secondValue, thirdValue);
    }

    @Override
    public void call(Object obj) {
        // The raw Object is cast to Subscriber; anything else fails with ClassCastException.
        GTCloudStore.access$7800(this.cloudStore, this.firstValue, this.secondValue, this.thirdValue, (Subscriber) obj);
    }
}
