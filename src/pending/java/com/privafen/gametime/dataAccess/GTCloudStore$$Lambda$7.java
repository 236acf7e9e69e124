/*
 * Observable.OnSubscribe that gives each new subscriber to GTCloudStore.access$7100.
 */
package com.privafen.gametime.dataAccess;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$7 implements Observable.OnSubscribe {
    /**
     * It captures no state, so every create call returns this one shared instance.
     */
    private static final GTCloudStore$$Lambda$7 instance = new GTCloudStore$$Lambda$7();

    private GTCloudStore$$Lambda$7() {
    }

    public static Observable.OnSubscribe create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        GTCloudStore.access$7100((Subscriber) obj);
    }
}
