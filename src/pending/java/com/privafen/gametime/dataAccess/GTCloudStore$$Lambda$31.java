/*
 * An Action1 bound to a GTCloudStore that hands each JSONObject it receives to
 * GTCloudStore.access$9500.
 */
package com.privafen.gametime.dataAccess;

import org.json.JSONObject;

import rx.functions.Action1;

final class GTCloudStore$$Lambda$31 implements Action1 {
    private final GTCloudStore cloudStore;

    private GTCloudStore$$Lambda$31(GTCloudStore cloudStore) {
        this.cloudStore = cloudStore;
    }

    public static Action1 create(GTCloudStore cloudStore) {
        return new GTCloudStore$$Lambda$31(cloudStore);
    }

    @Override
    public void call(Object obj) {
        // The item is cast to JSONObject before forwarding; any other type throws
        // ClassCastException.
        GTCloudStore.access$9500(this.cloudStore, (JSONObject) obj);
    }
}
