/*
 * Adapts a Volley success callback into GTCloudStore.access$7400 with the RxJava subscriber, a
 * string captured at creation and the response.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;

import org.json.JSONObject;

import rx.Subscriber;

final class GTCloudStore$$Lambda$41 implements Response.Listener {
    private final Subscriber subscriber;
    private final String value;

    private GTCloudStore$$Lambda$41(Subscriber subscriber, String value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    public static Response.Listener create(Subscriber subscriber, String value) {
        return new GTCloudStore$$Lambda$41(subscriber, value);
    }

    @Override
    public void onResponse(Object obj) {
        // The order is subscriber, string, response; a response that is not a JSONObject fails the
        // cast.
        GTCloudStore.access$7400(this.subscriber, this.value, (JSONObject) obj);
    }
}
