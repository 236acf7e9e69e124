/*
 * A Volley Response.ErrorListener that keeps a GTCloudStore and a string and, on a failed request,
 * passes them with the VolleyError to GTCloudStore.access$5100.
 */
package com.privafen.gametime.dataAccess;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class GTCloudStore$$Lambda$33 implements Response.ErrorListener {
    private final GTCloudStore cloudStore;
    private final String value;

    private GTCloudStore$$Lambda$33(GTCloudStore cloudStore, String value) {
        this.cloudStore = cloudStore;
        this.value = value;
    }

    public static Response.ErrorListener create(GTCloudStore cloudStore, String value) {
        return new GTCloudStore$$Lambda$33(cloudStore, value);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The store is captured alongside the string, so access$5100 receives the instance and the
        // error rather than a caller's callback.
        GTCloudStore.access$5100(this.cloudStore, this.value, volleyError);
    }
}
