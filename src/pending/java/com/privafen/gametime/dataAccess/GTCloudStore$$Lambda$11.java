/*
 * An Observable.OnSubscribe capturing a GTCloudStore, two strings and a JSONObject; subscribing
 * calls GTCloudStore.access$5300 with them and the subscriber.
 */
package com.privafen.gametime.dataAccess;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$11 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;
    private final String firstValue;
    private final String secondValue;
    private final JSONObject json;

    /**
     * The two strings come before the JSONObject, and since both are Strings, callers of create
     * must keep firstValue and secondValue in that order.
     */
    private GTCloudStore$$Lambda$11(GTCloudStore cloudStore, String firstValue, String secondValue, JSONObject json) {
        this.cloudStore = cloudStore;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.json = json;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore, String firstValue, String secondValue, JSONObject json) {
        return new GTCloudStore$$Lambda$11(cloudStore, firstValue, secondValue, json);
    }

    @Override
    public void call(Object obj) {
        // Invoked on every subscription; nothing is cached between subscriptions.
        GTCloudStore.access$5300(this.cloudStore, this.firstValue, this.secondValue, this.json, (Subscriber) obj);
    }
}
