/*
 * An Observable.OnSubscribe holding a GTCloudStore, a JSONObject and four strings, which on
 * subscription hands them and the subscriber to GTCloudStore.access$5600.
 */
package com.privafen.gametime.dataAccess;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

final class GTCloudStore$$Lambda$10 implements Observable.OnSubscribe {
    private final GTCloudStore cloudStore;
    private final String firstValue;
    private final JSONObject json;
    private final String secondValue;
    private final String thirdValue;
    private final String fourthValue;

    /**
     * The JSONObject sits second among the captured values, after firstValue, and create, the
     * fields and call all keep that order. Swapping two String arguments would still compile but
     * would pass values to the wrong parameters.
     */
    private GTCloudStore$$Lambda$10(GTCloudStore cloudStore, String firstValue, JSONObject json, String secondValue, String thirdValue, String fourthValue) {
        this.cloudStore = cloudStore;
        this.firstValue = firstValue;
        this.json = json;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    public static Observable.OnSubscribe create(GTCloudStore cloudStore, String firstValue, JSONObject json, String secondValue, String thirdValue, String fourthValue) {
        return new GTCloudStore$$Lambda$10(cloudStore, firstValue, json, secondValue, thirdValue, fourthValue);
    }

    @Override
    public void call(Object obj) {
        // Called for each subscription with the same captured values; the incoming object is cast
        // to Subscriber before it is forwarded.
        GTCloudStore.access$5600(this.cloudStore, this.firstValue, this.json, this.secondValue, this.thirdValue, this.fourthValue, (Subscriber) obj);
    }
}
