/*
 * Supplies the body of an RxJava Observable that, on each subscription, runs
 * GTCloudStore.access$5500 with the store, a string, a map and a second string captured at
 * creation, plus the new subscriber.
 */
package com.privafen.gametime.dataAccess;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$9 implements Observable.OnSubscribe {
    private final GTCloudStore store;
    private final String firstValue;
    private final Map map;
    private final String secondValue;

    private GTCloudStore$$Lambda$9(GTCloudStore store, String firstValue, Map map, String secondValue) {
        this.store = store;
        this.firstValue = firstValue;
        // The map reference is kept as given, not copied, so changes made to it before
        // subscription reach access$5500.
        this.map = map;
        this.secondValue = secondValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore store, String firstValue, Map map, String secondValue) {
        return new GTCloudStore$$Lambda$9(store, firstValue, map, secondValue);
    }

    @Override
    public void call(Object obj) {
        GTCloudStore.access$5500(this.store, this.firstValue, this.map, this.secondValue, (Subscriber) obj);
    }
}
