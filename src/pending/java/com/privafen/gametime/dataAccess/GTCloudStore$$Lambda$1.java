/*
 * An Observable.OnSubscribe that captures a GTCloudStore, a JSONObject, three strings and a long,
 * and on subscription passes them, together with the subscriber, to GTCloudStore.access$5800.
 */
package com.privafen.gametime.dataAccess;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$1 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;
    private final JSONObject json;
    private final String firstValue;
    private final String secondValue;
    private final long number;
    private final String thirdValue;

    /**
     * The constructor is private, so instances come only from create, which stores the arguments
     * unchanged until subscription time.
     */
    private GTCloudStore$$Lambda$1(GTCloudStore cloudStore, JSONObject json, String firstValue, String secondValue, long number, String thirdValue) {
        this.cloudStore = cloudStore;
        this.json = json;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.number = number;
        this.thirdValue = thirdValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore, JSONObject json, String firstValue, String secondValue, long number, String thirdValue) {
        return new GTCloudStore$$Lambda$1(cloudStore, json, firstValue, secondValue, number, thirdValue);
    }

    @Override
    public void call(Object obj) {
        // Runs once per subscription, so each subscriber triggers its own call with the same
        // captured values; the argument is cast to Subscriber, and any other object throws
        // ClassCastException.
        GTCloudStore.access$5800(this.cloudStore, this.json, this.firstValue, this.secondValue, this.number, this.thirdValue, (Subscriber) obj);
    }
}
